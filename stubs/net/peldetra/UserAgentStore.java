// Stand-in for the Smaato SDK's user-agent holder.
package net.peldetra;

public class UserAgentStore {
    public static UserAgentStore getInstance() { return null; }
    public String getUserAgent() { return null; }
    public void setUserAgent(String userAgent) { }
}
