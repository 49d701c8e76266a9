package net.peldetra;

import android.animation.ValueAnimator;

/**
 * Routes one animator's value into one slot of the owner's scales array.
 */
class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private final int index;
    private final CircleLoadingIndicator owner;

    IndicatorUpdateListener(CircleLoadingIndicator paramCircleLoadingIndicator, int paramInt)
    {
        owner = paramCircleLoadingIndicator;
        // Must be 0-2 to match the owner's scales array.
        index = paramInt;
    }

    public void onAnimationUpdate(ValueAnimator paramValueAnimator)
    {
        owner.scales[index] = ((Float)paramValueAnimator.getAnimatedValue()).floatValue();
        // Requests a redraw so draw() picks up the new scale.
        owner.invalidateView();
    }
}
