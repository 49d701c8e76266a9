// Stand-in for the tracker SDK's client settings (all empty, disabled).
package net.peldetra;

public class ClientSettings {
    public String getSourceId() { return null; }
    public String getSourceName() { return null; }
    public String getBaseUrl() { return null; }
    public String getEventPath() { return null; }
    public String getConfigPath() { return null; }
    public String getEventTableName() { return null; }
    public String getSessionTableName() { return null; }
    /**
     * False; all paths and names above are null.
     */
    public boolean isEnabled() { return false; }
}
