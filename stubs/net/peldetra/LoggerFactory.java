// Stand-in for the ad SDKs' logger factory.
package net.peldetra;

public class LoggerFactory {
    public static Logger getLogger(String tag) { return new Logger(); }
}
