package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class VibrateRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public VibrateRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleVibrate(this.activity);
    }
}
