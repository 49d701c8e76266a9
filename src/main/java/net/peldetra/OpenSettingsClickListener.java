/*
 * Opens SettingActivity from the main screen. Before startActivity it sets MainActivity's
 * opening-settings flag, records the visit in AppSettings and hides the hint view, so all three
 * are done before the new screen starts.
 */
package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;
import com.melrinor.flashlight.activity.SettingActivity;

public class OpenSettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.setOpeningSettings(this.activity, true);
        PlaceholderUtils.generateUuid();
        AppSettings.getInstance().markSettingsVisited();
        MainActivity.getHint(this.activity).setVisibility(View.GONE);
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
    }
}
