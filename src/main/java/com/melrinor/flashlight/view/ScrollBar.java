/*
 * Horizontal slider view that loads its value from AppSettings in refresh and writes the value
 * back on every touch event, redrawing after each.
 */
package com.melrinor.flashlight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.peldetra.AppSettings;

/**
 * The shake sensitivity bar: a track with a thumb at the stored sensitivity (0..100). Dragging
 * moves the thumb and stores the new sensitivity, which ShakeService reads at each shake.
 */
public class ScrollBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until refresh is called, because the constructor does not read the stored setting.
     */
    private int value;

    public ScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the stored sensitivity.
     */
    public void refresh() {
        this.value = AppSettings.getInstance().getShakeSensitivity();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // The track runs from radius to width minus radius, so the thumb circle stays inside the
        // view: for 500 by 40 the radius is 20, and value 50 puts the thumb at 20 + 460 × 0.5 =
        // 250.
        float thumbX = radius + (getWidth() - 2 * radius) * this.value / 100f;
        this.paint.setColor(0xFF8A8A8A);
        canvas.drawRect(radius, radius - 2, getWidth() - radius, radius + 2, this.paint);
        this.paint.setColor(0xFF2EB84B);
        canvas.drawRect(radius, radius - 2, thumbX, radius + 2, this.paint);
        canvas.drawCircle(thumbX, radius, radius, this.paint);
    }

    /**
     * Maps the touch x over the track to 0..100 and stores it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        // Inverse of the thumb formula: on the same 500 by 40 bar, a touch at x 135 gives 115 ×
        // 100 / 460 = 25.
        float position = (event.getX() - radius) * 100f / (getWidth() - 2 * radius);
        // Touches past either end clamp to 0 or 100, and every event, including the down and each
        // move, stores a value.
        this.value = Math.max(0, Math.min(100, Math.round(position)));
        AppSettings.getInstance().setShakeSensitivity(this.value);
        invalidate();
        return true;
    }
}
