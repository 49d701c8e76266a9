/*
 * Drives horizontal scrolling from a ValueAnimator: each frame's animated integer becomes the x
 * offset of the bottom view's scroll view, and y stays 0.
 */
package net.peldetra;

import android.animation.ValueAnimator;

import com.melrinor.flashlight.view.ScrollSelectBottomView;

public class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final ScrollSelectBottomView view;

    public ScrollAnimationListener(ScrollSelectBottomView sbv) {
        view = sbv;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This cast needs an integer animator such as ofInt; float values would throw
        // ClassCastException.
        int value = (int) valueAnimator.getAnimatedValue();
        ScrollSelectBottomView.getScrollView(view)
                .scrollTo(value, 0);

    }
}
