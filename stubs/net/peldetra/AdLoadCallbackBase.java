// Stand-in for the ad mediation SDK: load callback base whose methods do nothing.
package net.peldetra;

public class AdLoadCallbackBase<T> {
    public void onAdLoaded(T ad) { }

    public void onAdFailed(T ad) { }

    public void onAdError(T ad, int code, String message, Object extra) { }
}
