/*
 * Starts the settings screen's opening reveal from the first layout pass of the view it is
 * attached to.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.SettingActivity;

/**
 * Plays the opening reveal after the first layout, once the view has a size. It removes itself,
 * so a later relayout does not replay the reveal (and reset the closing state).
 */
public class SettingLayoutListener implements View.OnLayoutChangeListener {
    final SettingActivity activity;

    public SettingLayoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed before the reveal starts, so a layout change caused by the
        // animation cannot call it again.
        v.removeOnLayoutChangeListener(this);
        SettingActivity.runAnimateReveal(this.activity, v, true);
    }
}
