/*
 * Handles a click on a native ad view. If a click URL was given, it opens in a browser through the
 * owner's context. Every click is reported as a CLICK interaction, and the owner is marked as
 * click-tracked.
 */
package net.peldetra;

import android.view.View;

import com.moat.analytics.mobile.sma.NativeDisplayTracker;

class NativeAdClickListener implements View.OnClickListener {

    final SmaatoNativeAd owner;
    private String clickUrl;

    public NativeAdClickListener(SmaatoNativeAd owner, String clickUrl) {
        this.owner = owner;
        this.clickUrl = clickUrl;
    }

    public void onClick(View view) {
        if (clickUrl != null) {
            BrowserLauncher.openUrl(clickUrl, owner.context);
        }
        SmaatoNativeAd.trackInteraction(owner, NativeDisplayTracker.MoatUserInteractionType.CLICK);
        SmaatoNativeAd.setClickTracked(owner, true);
    }
}
