package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class LightAtStartRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public LightAtStartRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleLightAtStart(this.activity);
    }
}
