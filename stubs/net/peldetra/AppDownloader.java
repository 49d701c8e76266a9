// Stand-in for the app-download SDK behind the ad layer (downloads nothing).
package net.peldetra;

import android.content.Context;

public class AppDownloader {
    /**
     * New object each call; it is never initialised.
     */
    public static AppDownloader getInstance() { return new AppDownloader(); }
    public boolean isInitialized() { return false; }
    public void setCallback(DownloadCallback callback) { }
    public void init(Context context, String key) { }
    public void release(String tag) { }
}
