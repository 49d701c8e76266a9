// Stand-in for the Smaato SDK's debug log level.
package net.peldetra;

public enum LogLevel { DEBUG, ERROR }
