/*
 * Writes one dot's animated scale into CircleLoadingIndicator's shared scales array at its index,
 * then asks the indicator to redraw.
 */
package net.peldetra;

import android.animation.ValueAnimator;

class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private final int index;
    private final CircleLoadingIndicator owner;

    IndicatorUpdateListener(CircleLoadingIndicator indicator, int dotIndex)
    {
        owner = indicator;
        index = dotIndex;
    }

    public void onAnimationUpdate(ValueAnimator animator)
    {
        // index must fall within scales' three entries.
        owner.scales[index] = ((Float)animator.getAnimatedValue()).floatValue();
        owner.invalidateView();
    }
}
