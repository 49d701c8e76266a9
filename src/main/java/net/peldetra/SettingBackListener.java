/*
 * Handles the back view of the settings screen by calling finish() on the held SettingActivity.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.SettingActivity;

public class SettingBackListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
