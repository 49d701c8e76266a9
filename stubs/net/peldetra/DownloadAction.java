// Stand-in for the ad mediation SDK: a download action handed to a DownloadableAd's listener.
package net.peldetra;

public interface DownloadAction {
}
