package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;

/**
 * Runs when the closing reveal is over; revealing is set by then, so finish() really finishes.
 */
public class SettingsRotationRunnable implements Runnable {
    final SettingActivity activity;

    public SettingsRotationRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
