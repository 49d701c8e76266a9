/*
 * Draws three dots in a row whose sizes pulse. createAnimators starts one endless animator per
 * dot, each listener writes that dot's entry in scales and requests a redraw, and draw reads
 * scales to size each dot.
 */
package net.peldetra;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class CircleLoadingIndicator extends AbstractIndicator {
    float[] scales = { 0.3f, 0.7f, 1 } ;
    private ValueAnimator animator;

    @Override public List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>() ;
        // The 120 ms steps make the dots pulse one after another rather than together.
        int[] delays = new int[] { 120, 240, 360 } ;
        for ( int i = 0 ; i < 3 ; i++ ) {
            animator = ValueAnimator.ofFloat(1, 0.3f, 1) ;
            animator.setDuration(750) ;
            // A repeat count of -1 is ValueAnimator.INFINITE, so each dot keeps pulsing between 1
            // and 0.3.
            animator.setRepeatCount(-1) ;
            animator.setStartDelay(delays[i]) ;
            animator.addUpdateListener(new IndicatorUpdateListener(this, i));
            animator.start() ;
            animators.add(animator) ;
        }
        return animators ;
    }



    @Override public void draw(Canvas canvas, Paint paint) {
        // Three diameters (6r) plus two 10 px gaps fill the shorter side: a 200x100 view gives
        // (100 - 20) / 6 ≈ 13.3.
        float radius = ( Math.min(getViewWidth(), getViewHeight()) - 10.0f * 2.0f ) / 6.0f ;
        // The first dot's center sits one diameter and one gap left of the view's center, so the
        // middle dot is centered.
        float x = getViewWidth() / 2 - ( radius * 2.0f + 10.0f )  ;
        float y = getViewHeight() / 2 ;
        for ( int i = 0 ; i < 3 ; i++ ) {
            canvas.save() ;
            canvas.translate(x+2.0f*radius*i+10.0f*i, y);
            // Scaling after the translate shrinks each dot around its own center.
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore() ;
        }
    }



    }
