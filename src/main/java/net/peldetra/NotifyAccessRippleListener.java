/*
 * Forwards a ripple tap on the notification access row to SettingActivity's static helper, which
 * opens the notification screen for the held activity.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class NotifyAccessRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public NotifyAccessRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runOpenNotificationScreen(this.activity);
    }
}
