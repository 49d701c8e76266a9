/*
 * View that hands itself to CircleLoadingIndicator and passes its own paint to the indicator's
 * draw on each frame.
 */
package com.melrinor.flashlight.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.peldetra.CircleLoadingIndicator;

import java.util.List;

/**
 * Shows CircleLoadingIndicator's three pulsing dots while the view is attached.
 */
public class LoadingView extends View {

    private final CircleLoadingIndicator indicator = new CircleLoadingIndicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Animator> animators;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.indicator.setView(this);
        this.paint.setColor(0xFF2EB84B);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new set of animators is made on every attach; the list is kept only so that detaching
        // can cancel them.
        this.animators = this.indicator.createAnimators();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops them after the view leaves the window; the next attach makes
        // fresh ones.
        for (Animator animator : this.animators) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.indicator.draw(canvas, this.paint);
    }
}
