/*
 * Forwards a ripple tap on the rate row to SettingActivity's static helper, which shows the rate
 * dialog for the held activity.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class RateRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public RateRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runShowRateDialog(this.activity);
    }
}
