// Stand-in for the Smaato SDK's ad format.
package net.peldetra;

public enum AdFormat { NATIVE }
