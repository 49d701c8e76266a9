// Stand-in for the Smaato SDK's video ad (never loads).
package net.peldetra;

import android.content.Context;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class VideoAd {
    public VideoAd(Context context) { }

    public void setListener(SomaMopubVideoAdapter listener) { }
    public Settings getAdSettings() { return null; }
    public void loadAd() { }
    public boolean isReadyToShow() { return false; }
    public void show() { }

    /** Publisher and ad space of the video ad. */
    public interface Settings {
        void setPublisherId(long id);
        void setAdSpaceId(long id);
    }
}
