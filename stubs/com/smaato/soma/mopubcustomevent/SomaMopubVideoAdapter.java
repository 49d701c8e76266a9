// Stand-in for Smaato's MoPub video adapter, with the accessors the glue calls (t/P/Q).
package com.smaato.soma.mopubcustomevent;

import android.os.Handler;

import com.mopub.mobileads.MoPubErrorCode;

import net.peldetra.VideoAd;

public class SomaMopubVideoAdapter {
    public static InterstitialListener t(SomaMopubVideoAdapter adapter) { return null; }
    public static Handler P(SomaMopubVideoAdapter adapter) { return null; }
    public static void Q(SomaMopubVideoAdapter adapter, VideoAd ad) { }
    public static VideoAd Q(SomaMopubVideoAdapter adapter) { return null; }

    /** MoPub's CustomEventInterstitialListener. */
    public interface InterstitialListener {
        void onInterstitialClicked();
        void onInterstitialDismissed();
        void onInterstitialFailed(MoPubErrorCode code);
        void onInterstitialLoaded();
        void onInterstitialShown();
    }
}
