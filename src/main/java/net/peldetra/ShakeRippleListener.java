/*
 * Forwards a ripple tap on the shake row to SettingActivity's static toggle helper for the held
 * activity.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class ShakeRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public ShakeRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleShake(this.activity);
    }
}
