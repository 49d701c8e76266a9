// Stand-in for the Smaato SDK's settings flag.
package net.peldetra;

public enum AdSettingsFlag { NOT_SET }
