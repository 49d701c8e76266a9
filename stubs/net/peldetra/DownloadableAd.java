// Stand-in for the ad mediation SDK: an ad whose app can be downloaded.
package net.peldetra;

public class DownloadableAd {
    public Listener getDownloadListener() { return null; }

    /** Download progress of the ad's app. */
    public interface Listener {
        void onDownloadFailed(DownloadableAd ad);
        void onDownloadProgress(DownloadableAd ad, DownloadAction action);
        void onDownloadFinished(DownloadableAd ad);
        void onDownloadPaused(DownloadableAd ad);
    }
}
