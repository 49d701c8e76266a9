/*
 * Opens the lock settings screen when a ripple row on the settings screen is tapped, starting it
 * from the held SettingActivity.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.LockSettingActivity;
import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class LockSettingRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public LockSettingRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        // The settings screen is not finished, so going back returns to it.
        this.activity.startActivity(new Intent(this.activity, LockSettingActivity.class));
    }
}
