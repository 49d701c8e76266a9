/*
 * Opens the terms screen from a ripple tap on the settings screen, using an explicit intent to
 * TermsActivity.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.TermsActivity;
import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class TermsRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public TermsRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        // The settings screen is not finished, so going back returns to it.
        this.activity.startActivity(new Intent(this.activity, TermsActivity.class));
    }
}
