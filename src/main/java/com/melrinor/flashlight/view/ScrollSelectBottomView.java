/*
 * Horizontal mode picker built in code: a HorizontalScrollView holds a row of fixed-width
 * TextViews, and the selected one is coloured and scaled up. When a drag that moved is released,
 * onTouch starts a 200 ms ValueAnimator toward the nearest item's scroll position. The listener
 * classes given this view finish the settle through the static accessors, which expose the scroll
 * view, handler, index, text views and callback. The settling flag blocks touches until
 * finishScroll clears it.
 */
package com.melrinor.flashlight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldetra.Constants;
import net.peldetra.ScrollAnimationListener;
import net.peldetra.SelectAnimationEndListener;
import net.peldetra.StringCallback;
import net.peldetra.TextScaleListener;
import net.peldetra.TextScaleOutListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Flash-mode slider: one TextView per item in a horizontal scroll. When a drag ends it settles
 * on the item nearest the centre and reports that item's text, which is the mode value itself.
 */
public class ScrollSelectBottomView extends FrameLayout implements View.OnTouchListener {
    /**
     * Public and mutable, but the TextViews are made once in the constructor, so later changes to
     * the list do not change the row; updateSelectedIndex does clamp against the list's current
     * size.
     */
    public List<String> items = new ArrayList<>(Arrays.asList(Constants.MODE_STEADY,
            Constants.BLINK_SLOW, Constants.BLINK_MEDIUM, Constants.BLINK_FAST, "SOS"));
    private final HorizontalScrollView scrollView;
    private final LinearLayout row;
    private final List<TextView> textViews = new ArrayList<>();
    /**
     * Created on the constructing thread, the UI thread for a view, and reachable through
     * getMainHandler.
     */
    private final Handler mainHandler = new Handler();
    /**
     * 80 dp in pixels: at density 2.0 an item is 160 px wide.
     */
    private final int itemWidth;
    // MainActivity resets the mode to steady at start, so the first item starts selected.
    private int selectedIndex = 0;
    /**
     * Scroll position at the last settle; setLastScrollX is its only writer, so it stays 0 until
     * that accessor is first called.
     */
    private int lastScrollX;
    private boolean settling;
    private StringCallback selectListener;

    public ScrollSelectBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemWidth = (int) (80 * getResources().getDisplayMetrics().density);
        this.scrollView = new HorizontalScrollView(context);
        this.scrollView.setHorizontalScrollBarEnabled(false);
        this.scrollView.setOnTouchListener(this);
        this.row = new LinearLayout(context);
        for (String item : this.items) {
            TextView tv = new TextView(context);
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            this.row.addView(tv, new LinearLayout.LayoutParams(this.itemWidth, LayoutParams.MATCH_PARENT));
            this.textViews.add(tv);
        }
        // Only the starting item is coloured here; nothing in this class recolours items when the
        // index changes.
        this.textViews.get(this.selectedIndex).setTextColor(Color.parseColor("#CB4A31"));
        // Grows the first item from 1 to 1.5 with the default duration; TextScaleListener receives
        // each value together with that TextView.
        ValueAnimator grow = ValueAnimator.ofFloat(1f, 1.5f);
        grow.addUpdateListener(new TextScaleListener(this, this.textViews.get(this.selectedIndex)));
        grow.start();
        this.scrollView.addView(this.row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(this.scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(StringCallback listener) {
        this.selectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Side padding lets the first and last items scroll to the centre: item i is centred at
        // scrollX = i * itemWidth.
        int side = Math.max(0, (MeasureSpec.getSize(widthMeasureSpec) - this.itemWidth) / 2);
        // Worked example: a view 1080 px wide with 160 px items gives side padding (1080 - 160) /
        // 2 = 460. Padding is set only when it differs, since setPadding requests another layout
        // while measuring.
        if (this.row.getPaddingLeft() != side) {
            this.row.setPadding(side, 0, side, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every event while settling keeps the scroll view from moving under the
        // animation.
        if (this.settling) {
            return true;
        }
        int action = event.getAction();
        // A release without scrolling since the last settle leaves the selection as it is.
        boolean moved = this.scrollView.getScrollX() != this.lastScrollX;
        if (moved && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The release is consumed, so no fling runs against the settling animation.
            int target = Math.round(this.scrollView.getScrollX() / (float) this.itemWidth) * this.itemWidth;
            this.settling = true;
            // Rounds to the nearest multiple of itemWidth: with 160 px items, scrollX 250 gives
            // 1.5625, which rounds to 2 for a target of 320.
            ValueAnimator animator = ValueAnimator.ofInt(this.scrollView.getScrollX(), target).setDuration(200);
            animator.addUpdateListener(new ScrollAnimationListener(this));
            animator.addListener(new SelectAnimationEndListener(this, target));
            animator.start();
            return true;
        }
        // Returning false lets the scroll view handle the event and scroll normally.
        return false;
    }

    public static HorizontalScrollView getScrollView(ScrollSelectBottomView view) {
        return view.scrollView;
    }

    public static void finishScroll(ScrollSelectBottomView view) {
        view.settling = false;
    }

    public static Handler getMainHandler(ScrollSelectBottomView view) {
        return view.mainHandler;
    }

    public static void updateSelectedIndex(ScrollSelectBottomView view) {
        // Same rounding as the settle, then clamped to the list: scrollX 800 with 160 px items
        // gives 5, clamped to 4 for five items.
        int index = Math.round(view.scrollView.getScrollX() / (float) view.itemWidth);
        view.selectedIndex = Math.max(0, Math.min(view.items.size() - 1, index));
    }

    public static List<TextView> getTextViews(ScrollSelectBottomView view) {
        return view.textViews;
    }

    public static int getSelectedIndex(ScrollSelectBottomView view) {
        return view.selectedIndex;
    }

    /**
     * Shrinks every item but the selected one back to its normal size.
     */
    public static void updateItemScales(ScrollSelectBottomView view) {
        for (int i = 0; i < view.textViews.size(); i++) {
            TextView tv = view.textViews.get(i);
            // Items already at scale 1 are skipped, so only items grown earlier get a shrink
            // animation.
            if (i != view.selectedIndex && tv.getScaleX() != 1f) {
                ValueAnimator shrink = ValueAnimator.ofFloat(tv.getScaleX(), 1f);
                shrink.addUpdateListener(new TextScaleOutListener(view, tv));
                shrink.start();
            }
        }
    }

    /**
     * Returns the value, so a caller can store it and use it in one expression.
     */
    public static int setLastScrollX(ScrollSelectBottomView view, int value) {
        view.lastScrollX = value;
        return value;
    }

    public static StringCallback getSelectListener(ScrollSelectBottomView view) {
        return view.selectListener;
    }
}
