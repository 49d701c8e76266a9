/*
 * Passes every touch on a view to the gesture detector. Only when the detector handles the event
 * is a TOUCH interaction tracked for the owner and the event consumed. Otherwise onTouch returns
 * false.
 */
package net.peldetra;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.moat.analytics.mobile.sma.NativeDisplayTracker;

class NativeAdGestureTouchListener implements View.OnTouchListener {

    final SmaatoNativeAd owner;
    final GestureDetector detector;

    NativeAdGestureTouchListener(SmaatoNativeAd owner, GestureDetector detector) {
        this.owner = owner;
        this.detector = detector;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.detector.onTouchEvent(motionEvent)) {
            SmaatoNativeAd.trackInteraction(owner, NativeDisplayTracker.MoatUserInteractionType.TOUCH);
            return true;
        }
        return false;
    }
}
