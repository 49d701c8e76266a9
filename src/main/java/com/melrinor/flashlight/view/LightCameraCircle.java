/*
 * Custom view that draws one centred circle twice, once filled with the colour given to
 * setCircleColor and once as a 4-pixel grey ring; setCircleColor invalidates, so the change shows
 * on the next frame.
 */
package com.melrinor.flashlight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circle on the screen-light pane: filled with the pane's colour and outlined so it shows on it.
 * It is drawn only while showCircle is set.
 */
public class LightCameraCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private boolean showCircle = true;

    public LightCameraCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColor(int color, boolean showCircle) {
        this.color = color;
        this.showCircle = showCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.showCircle) {
            return;
        }
        // The 4-pixel inset keeps the ring inside the view: for 200 by 100 the radius is 46, and
        // the 4-pixel stroke centred on it reaches 48, inside the half-height of 50.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, this.paint);
        // The same Paint is reused, so style, width and colour are all set again before each
        // shape.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4f);
        this.paint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, this.paint);
    }
}
