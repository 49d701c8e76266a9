/*
 * Reports each touch on a view as a TOUCH interaction for the owner. It returns false, so the
 * event is never consumed and the view still handles it.
 */
package net.peldetra;

import android.view.MotionEvent;
import android.view.View;

import com.moat.analytics.mobile.sma.NativeDisplayTracker;

class NativeAdTouchListener implements View.OnTouchListener {

    final SmaatoNativeAd owner;

    NativeAdTouchListener(SmaatoNativeAd owner) {
        this.owner = owner;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        SmaatoNativeAd.trackInteraction(owner, NativeDisplayTracker.MoatUserInteractionType.TOUCH);
        return false;
    }
}
