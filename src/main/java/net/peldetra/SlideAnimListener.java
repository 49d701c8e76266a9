/*
 * Animator listener for a SlidingPanel slide: at start it sets the panel's slide helper range to 0
 * to 180, and at end it hands the stored position to onSlideEnd.
 */
package net.peldetra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideAnimListener extends AnimatorListenerAdapter {
    final SlidingPanel panel;
    final int position;

    SlideAnimListener(SlidingPanel panel, int position) {
        super();
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.onSlideEnd(position);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.panel.slideHelper.setRange(0, 180);
    }
}
