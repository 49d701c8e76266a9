package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class SoundRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public SoundRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleSound(this.activity);
    }
}
