// Stand-in for the ad SDKs' logger (debug off, logs nothing).
package net.peldetra;

public class Logger {
    public boolean isDebugEnabled() { return false; }
    public static void log(LogEvent event) { }
}
