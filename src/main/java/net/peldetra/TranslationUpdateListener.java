/*
 * Moves the SlidingPanel's view while an integer animator runs: in legacy mode by the change since
 * the last frame, otherwise by setting translationY to the value.
 */
package net.peldetra;

import android.animation.ValueAnimator;

class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SlidingPanel panel;
    private int lastValue;

    TranslationUpdateListener(SlidingPanel panel) {
        super();
        this.panel = panel;
        this.lastValue = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = ((Integer)animator.getAnimatedValue()).intValue();
        if(SlidingPanel.legacy) {
            // Example: animated values 0, 30, 80 give offsets 0, 30, 50.
            ViewOffsetUtil.offsetView(this.panel.view, value - this.lastValue);
        }
        else {
            this.panel.view.setTranslationY(value);
        }

        this.lastValue = value;
    }
}
