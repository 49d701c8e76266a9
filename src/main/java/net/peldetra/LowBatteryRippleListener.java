/*
 * Forwards a ripple tap on the low battery row to SettingActivity's static toggle helper, passing
 * the activity this listener was built with.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class LowBatteryRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public LowBatteryRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleLowBatteryWarning(this.activity);
    }
}
