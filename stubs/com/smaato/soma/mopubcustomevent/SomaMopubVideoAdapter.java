// Stand-in for Smaato's MoPub video adapter, with the accessors the glue calls.
package com.smaato.soma.mopubcustomevent;

import android.os.Handler;

import com.mopub.mobileads.MoPubErrorCode;

import net.peldetra.VideoAd;

public class SomaMopubVideoAdapter {
    public static InterstitialListener getInterstitialListener(SomaMopubVideoAdapter adapter) { return null; }
    public static Handler getHandler(SomaMopubVideoAdapter adapter) { return null; }
    public static void setVideoAd(SomaMopubVideoAdapter adapter, VideoAd ad) { }
    public static VideoAd getVideoAd(SomaMopubVideoAdapter adapter) { return null; }

    /** MoPub's CustomEventInterstitialListener. */
    public interface InterstitialListener {
        void onInterstitialClicked();
        void onInterstitialDismissed();
        void onInterstitialFailed(MoPubErrorCode code);
        void onInterstitialLoaded();
        void onInterstitialShown();
    }
}
