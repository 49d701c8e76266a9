/*
 * Ripple-tap handler that passes the tap to SettingActivity.runOpenLedScreen for the activity held
 * since construction.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class LedRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public LedRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runOpenLedScreen(this.activity);
    }
}
