// Stand-in for the Smaato SDK's native placement.
package net.peldetra;

public enum AdPlacement { ALL }
