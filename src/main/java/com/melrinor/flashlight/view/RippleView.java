/*
 * RelativeLayout that draws a ripple over its children: a touch accepted by the GestureDetector,
 * or a click, starts it; onDraw grows it frame by frame; and the complete runnable, posted for
 * rippleDuration, ends it and calls the listener. Redraws repeat only while running is set,
 * because each onDraw schedules a RippleInvalidator 16 ms later and a draw after completion
 * returns before scheduling another.
 */
package com.melrinor.flashlight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import net.peldetra.RippleGestureListener;
import net.peldetra.RippleInvalidator;
import net.peldetra.RippleStyle;
import net.peldetra.RippleTapListener;

/**
 * A row that plays a ripple from the touch point when tapped (or clicked) and calls its
 * RippleTapListener once the ripple has run for its duration.
 */
public class RippleView extends RelativeLayout {

    /**
     * 16 ms between frames, roughly 60 per second.
     */
    private static final int FRAME_MS = 16;

    private int rippleDuration = 300;
    private RippleStyle rippleStyle = RippleStyle.SIMPLE;
    private RippleTapListener listener;
    private GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set from outside through setLongPressed and reset to FALSE when a ripple completes.
     */
    private Boolean longPressed = Boolean.FALSE;
    private boolean running;
    private long startTime;
    private float x;
    private float y;

    /**
     * Ends a ripple: it is posted for the ripple's duration, so the listener fires once per ripple.
     */
    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            running = false;
            longPressed = Boolean.FALSE;
            invalidate();
            if (listener != null) {
                listener.onRippleTap(RippleView.this);
            }
        }
    };

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
        this.paint.setColor(0x40FFFFFF);
        // Layouts skip onDraw by default; clearing this flag lets the ripple be drawn.
        setWillNotDraw(false);
    }

    public static void setLongPressed(RippleView view, Boolean value) {
        view.longPressed = value;
    }

    /**
     * A ripple already running keeps the completion delay it was posted with, but onDraw reads the
     * new value for its growth at once.
     */
    public void setRippleDuration(int ms) {
        this.rippleDuration = ms;
    }

    public void setOnRippleCompleteListener(RippleTapListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the ripple at the event's point (the centre when event is null). A ripple already
     * running is left to finish; the call is ignored.
     */
    public void startRipple(MotionEvent event) {
        if (this.running) {
            return;
        }
        this.running = true;
        this.startTime = SystemClock.uptimeMillis();
        // getX and getY are relative to this view, so the ripple centre is in this view's
        // coordinates.
        this.x = event == null ? getWidth() / 2f : event.getX();
        this.y = event == null ? getHeight() / 2f : event.getY();
        invalidate();
        // complete is the same Runnable every time; because running blocks a second start, at most
        // one is pending.
        postDelayed(this.complete, this.rippleDuration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector, and a ripple starts only when the detector reports a
        // handled gesture. True is returned either way, so this view keeps receiving the whole
        // gesture.
        if (this.gestureDetector.onTouchEvent(event)) {
            startRipple(event);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // A click starts the ripple from the centre, so programmatic and accessibility clicks also
        // reach the listener when it completes.
        startRipple(null);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.running) {
            return;
        }
        // Worked example: with duration 300 and 150 ms elapsed, fraction is 0.5, so on a 400 by
        // 100 row the radius is 200, reaching 400 at full duration; min caps it at 1 when a frame
        // lands late.
        float fraction = Math.min(1f, (SystemClock.uptimeMillis() - this.startTime) / (float) this.rippleDuration);
        float radius = fraction * Math.max(getWidth(), getHeight());
        if (this.rippleStyle == RippleStyle.RECTANGLE) {
            // RECTANGLE fills the whole row instead of growing, so x, y and fraction play no part.
            canvas.drawRect(0, 0, getWidth(), getHeight(), this.paint);
        } else {
            canvas.drawCircle(this.x, this.y, radius, this.paint);
            if (this.rippleStyle == RippleStyle.DOUBLE) {
                // DOUBLE adds an inner circle at half the radius, drawn over the outer one with
                // the same paint.
                canvas.drawCircle(this.x, this.y, radius / 2f, this.paint);
            }
        }
        postDelayed(new RippleInvalidator(this), FRAME_MS);
    }
}
