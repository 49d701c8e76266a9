/*
 * Gesture callbacks for a RippleView: single taps are consumed with no further action, and a long
 * press starts a ripple from the press event and marks the view long-pressed.
 */
package net.peldetra;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melrinor.flashlight.view.RippleView;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final RippleView rippleView;

    public RippleGestureListener(RippleView rv) {
        rippleView = rv;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        rippleView
                .startRipple(e);

        // The long-press flag is set only after the ripple has started.
        RippleView.setLongPressed(rippleView, Boolean.valueOf(true));
    }
}
