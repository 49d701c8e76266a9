// Stand-in for the tracker SDK's config response (parses nothing).
package net.peldetra;

import org.json.JSONObject;

public class ConfigResponse extends Request {
    /**
     * Parses nothing; all getters stay zero or null.
     */
    public void parse(JSONObject json) { }
    public int getStatus() { return 0; }
    public String getSessionId() { return null; }
    public long getDelaySeconds() { return 0; }
}
