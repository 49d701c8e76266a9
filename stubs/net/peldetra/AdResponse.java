// Stand-in for the Smaato SDK's native ad response (empty).
package net.peldetra;

import android.view.View;

public class AdResponse {
    public void setAdData(Object data) { }
    /**
     * Returns null, so calling unregisterView or registerViewForInteraction on it throws.
     */
    public ViewTracker getViewTracker() { return null; }
    public String getTitle() { return null; }
    public String getText() { return null; }
    public String getMainImageUrl() { return null; }
    public String getIconImageUrl() { return null; }
    public String getCallToAction() { return null; }
    public String getClickUrl() { return null; }
    public float getStarRating() { return 0; }

    /** Tracks interaction with the ad's view. */
    public interface ViewTracker {
        void unregisterView();
        void registerViewForInteraction(View view);
    }
}
