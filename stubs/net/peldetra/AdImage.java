// Stand-in for the ad mediation SDK: an offer's image (size in dp, url).
package net.peldetra;

public class AdImage {
    public float getWidth() { return 0; }
    public float getHeight() { return 0; }
    public String getUrl() { return null; }
}
