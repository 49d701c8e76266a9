/*
 * Ripple-tap handler that passes the tap to SettingActivity.runOpenFeedback for the activity held
 * since construction.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class FeedbackRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public FeedbackRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runOpenFeedback(this.activity);
    }
}
