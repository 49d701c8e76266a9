// Stand-in for the ad mediation SDK: ad event reporter.
package net.peldetra;

public class AdReporter {
}
