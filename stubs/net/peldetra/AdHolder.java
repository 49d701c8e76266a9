// Stand-in for the ad mediation SDK: the built ad request that AdManager.load takes.
package net.peldetra;

public class AdHolder {
}
