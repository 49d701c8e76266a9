// Stand-in for the Smaato SDK's debug log event.
package net.peldetra;

public class LogEvent {
    public LogEvent(String tag, String message, int level, LogLevel type) { }
}
