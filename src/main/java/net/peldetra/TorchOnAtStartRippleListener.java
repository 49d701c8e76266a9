/*
 * Forwards a RippleView tap to SettingActivity.runToggleTorchOnAtStart for the activity given at
 * construction; the tapped view itself is not used.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class TorchOnAtStartRippleListener implements RippleTapListener {
    final SettingActivity activity;

    public TorchOnAtStartRippleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleTap(RippleView view) {
        SettingActivity.runToggleTorchOnAtStart(this.activity);
    }
}
