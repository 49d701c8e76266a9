/*
 * Runnable that invalidates its RippleView, so posting it schedules a later redraw.
 */
package net.peldetra;

import com.melrinor.flashlight.view.RippleView;

public class RippleInvalidator implements Runnable{
    private final RippleView rippleView;

    public RippleInvalidator(RippleView rv) {
        rippleView = rv;
    }

    @Override
    public void run() {
        rippleView.invalidate();
    }
}
