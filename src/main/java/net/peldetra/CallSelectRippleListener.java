/*
 * Ripple-tap handler that passes the tap to SettingActivity.runOpenCallSelect for the activity
 * held since construction.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class CallSelectRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public CallSelectRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runOpenCallSelect(this.activity);
    }
}
