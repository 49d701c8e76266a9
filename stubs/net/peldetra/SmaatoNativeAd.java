// Stand-in for the Smaato SDK's native ad (NativeAd shape): holds state, does nothing.
package net.peldetra;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moat.analytics.mobile.sma.NativeDisplayTracker;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SmaatoNativeAd implements AdRequestListener {
    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    /**
     * All fields start null, including pendingLoads, and nothing here ever assigns them.
     */
    public AtomicInteger pendingLoads;
    public Context context;
    public List<ImageView> imageViews;
    public HorizontalScrollView scrollView;
    public WeakReference<AdRequestListener> listenerRef;
    public AdRequest adRequest;
    public AdRequest.AdSettings adSettings;
    public AdRequest.UserSettings userSettings;
    public TextView sponsoredLabel;
    public AdRequest lastRequest;
    public AdResult lastResult;
    public AdResponse adResponse;
    public AdPlacement adPlacement;
    public AdRequestListener refresher;

    @Override
    public void onRequestResult(AdRequest request, AdResult result) { }

    public void updateViews() { }
    /**
     * getAssetSettings and getListener return null; callers must check before use.
     */
    public AssetSettings getAssetSettings() { return null; }
    public NativeAdListener getListener() { return null; }
    public void applyAdResult(AdResult result) { }
    public boolean hasTrackableAd(AdResponse response) { return false; }
    public View getInteractionView() { return null; }
    public void setupTracking(boolean views, boolean clicks, boolean touches, boolean sponsoredLabel) { }
    public boolean isViewVisible(View view) { return false; }
    public void markViewed() { }

    public static void trackInteraction(SmaatoNativeAd ad, NativeDisplayTracker.MoatUserInteractionType type) { }
    public static void setClickTracked(SmaatoNativeAd ad, boolean tracked) { }
    public static void applyLayout(SmaatoNativeAd ad, RelativeLayout layout) { }
    public static void populateAdResponse(SmaatoNativeAd ad, AdResponse response) { }
    public static void setImpressionFired(SmaatoNativeAd ad, boolean fired) { }

    /** Which native assets to request. */
    public static class AssetSettings {
        public void setAssets(String assets) { }
    }
}
