// Stand-in for the MoPub native ad the Smaato adapter fills (StaticNativeAd shape): stores nothing.
package net.peldetra;

import android.content.Context;
import android.view.View;

import com.mopub.nativeads.NativeErrorCode;

public class NativeAdAdapter {
    public Context context;
    public Container container;
    public Tracker tracker;
    public ClickOpener clickHandler;
    public Listener listener;

    public void notifyClicked() { }
    public String getClickDestinationUrl() { return null; }
    /**
     * Setters store nothing: getMainImageUrl, getIconImageUrl and getClickDestinationUrl still
     * return null afterwards.
     */
    public void setTitle(String value) { }
    public void setText(String value) { }
    public void setMainImageUrl(String value) { }
    public void setIconImageUrl(String value) { }
    public void setCallToAction(String value) { }
    public void setClickDestinationUrl(String value) { }
    public void setStarRating(Double value) { }
    public String getMainImageUrl() { return null; }
    public String getIconImageUrl() { return null; }
    /**
     * Returns null for any rating, so setStarRating never gets a number.
     */
    public static Double convertStarRating(NativeAdAdapter adapter, float rating) { return null; }

    /** Holds the ad's views. */
    public interface Container {
        void addView(View view, NativeAdAdapter ad);
        void destroy();
        void removeView(View view);
    }

    /** Impression tracker. */
    public interface Tracker {
        void trackView(View view);
        void release();
        void trackClick(View view);
        void recordImpression(NativeAdAdapter ad);
        void untrackView(View view);
    }

    /** Click handling of the ad's views. */
    public interface ClickOpener {
        void setOnClickListener(View view, NativeAdAdapter ad);
        void openClickDestinationUrl(String url, View view);
        void clearOnClickListener(View view);
    }

    /** MoPub's CustomEventNativeListener. */
    public interface Listener {
        void onNativeAdFailed(NativeErrorCode code);
        void onNativeAdLoaded(NativeAdAdapter ad);
    }
}
