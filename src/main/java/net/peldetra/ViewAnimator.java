/*
 * Starts a float ValueAnimator over the given values for duration ms. Unless the property is
 * "none", it applies each value to the view through PropertyUpdateListener.
 */
package net.peldetra;

import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimator {
    public static void animate(View view, String property, AnimatorListenerAdapter animatorlisteneradapter, TimeInterpolator timeinterpolator, int duration, float... values)
    {
        if(view == null)
            throw new RuntimeException("view not null");
        ValueAnimator valueanimator = ValueAnimator.ofFloat(values).setDuration(duration);
        if(animatorlisteneradapter != null)
            valueanimator.addListener(animatorlisteneradapter);
        // With "none", the animation runs only for its listener's callbacks and leaves the view
        // unchanged.
        if(!property.equals("none"))
            valueanimator.addUpdateListener(new PropertyUpdateListener(property, view));
        if(timeinterpolator != null)
            valueanimator.setInterpolator(timeinterpolator);
        valueanimator.start();
    }
}
