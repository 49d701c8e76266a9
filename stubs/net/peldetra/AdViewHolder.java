// Stand-in for the ad mediation SDK: the views of a native ad (none).
package net.peldetra;

import android.view.View;

public class AdViewHolder {
    public View getAdView() { return null; }
    public View getIconView() { return null; }
    public View getTitleView() { return null; }
    public View getDescriptionView() { return null; }
    public View getButtonView() { return null; }
    public View getPriceView() { return null; }
    public View getSubtitleView() { return null; }
    public View getRatingView() { return null; }
    public View getImageView() { return null; }
    /**
     * Ignores the rating; every view getter returns null.
     */
    public void setRating(Double rating) { }
}
