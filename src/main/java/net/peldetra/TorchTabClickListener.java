/*
 * Switches the main screen back to mode 0 when its tab is clicked, but only if another mode is
 * active. In that case it loads a mode-switch ad, hides the screen-light layout and shows the main
 * layout, and records index 0. It then resyncs the torch UI, restyles the mode icon, status text,
 * status icon and mode label, and writes the saved brightness back to the system setting. All of
 * this state lives in the MainActivity passed to the constructor and is reached through its static
 * accessors.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

public class TorchTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    public TorchTabClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Re-selecting mode 0 does nothing, so there is no ad load or layout reset.
        if(MainActivity.getStartIndex(activity) != 0) {
            MainActivity.runLoadAd(this.activity, Constants.AD_TAG_MODE_SWITCH);
            MainActivity.getScreenLightLayout(this.activity).setVisibility(View.INVISIBLE);
            MainActivity.getMainLayout(this.activity).setVisibility(View.VISIBLE);
            PlaceholderUtils.generateUuid();
            MainActivity.setStartIndex(activity, 0);
            MainActivity.runSyncTorchUi(this.activity);
            PlaceholderUtils.generateUuid();
            MainActivity.getModeIcon(this.activity).setImageResource(R.drawable.bg_operate);
            MainActivity.getStatusText(this.activity).setTextColor(ColorHelper.getColor(this.activity, R.color.roughly_step));
            MainActivity.getStatusIcon(this.activity).setImageResource(R.drawable.main_down);
            MainActivity.getModeLabel(this.activity).setTextColor(ColorHelper.getColor(this.activity, R.color.roughly_privacy_policy));
            // Restores the brightness that ScreenLightTabClickListener saved on entering mode 1.
            DeviceUtils.setScreenBrightness(activity.getContentResolver(), MainActivity.getSavedBrightness(activity));
        }
    }
}
