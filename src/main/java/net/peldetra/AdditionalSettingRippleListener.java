/*
 * Ripple-tap handler that opens AdditionalSettingActivity from SettingActivity once a ripple
 * completes.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class AdditionalSettingRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public AdditionalSettingRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        // Explicit intent started from the settings screen, with no flags or extras, once for each
        // completed ripple.
        this.activity.startActivity(new Intent(this.activity, AdditionalSettingActivity.class));
    }
}
