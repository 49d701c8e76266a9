/*
 * Applies each animated float as both the x and y scale of one TextView, so the label grows or
 * shrinks evenly about its pivot.
 */
package net.peldetra;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.melrinor.flashlight.view.ScrollSelectBottomView;

public class TextScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private final ScrollSelectBottomView view;
    private final TextView textView;

    public TextScaleListener(ScrollSelectBottomView sbv, TextView tv) {
        view = sbv;
        textView = tv;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float animator such as ofFloat; integer values would throw
        // ClassCastException.
        float v = (float) valueAnimator.getAnimatedValue();
        textView.setScaleX(v);
        textView.setScaleY(v);
    }

}
