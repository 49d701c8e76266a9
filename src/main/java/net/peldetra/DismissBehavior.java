/*
 * Swipe-to-dismiss behavior for DismissibleLayout that pauses the host panel's auto-dismiss
 * timeout while the user is touching it. The timeout resumes when the touch ends or is cancelled.
 * The swipe handling itself is left to SwipeDismissBehavior.
 */
package net.peldetra;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.MotionEvent;
import android.view.View;

final class DismissBehavior extends SwipeDismissBehavior<DismissibleLayout> {
	final SlidingPanel host;
	
	DismissBehavior(SlidingPanel host){
		super();
		this.host = host;
	}
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, DismissibleLayout child, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pauses only for a touch that starts inside the panel.
                if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                    DismissTimeoutManager.getInstance().pauseTimeout(host.timeoutCallback);
                }
                break;
            // Restores on every up or cancel, including gestures that began outside the panel and
            // never paused it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                DismissTimeoutManager.getInstance().restoreTimeout(host.timeoutCallback);
                break;
        }

        // Always defers to the parent, so pausing never changes whether the gesture is
        // intercepted.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean canSwipeDismissView(View child) {
        return child instanceof DismissibleLayout;
    }
}
