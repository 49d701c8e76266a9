/*
 * Calls finish() on the held SettingActivity when run, with no checks of its own.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.SettingActivity;

/**
 * Runs when the closing reveal is over; closing is set by then, so finish() really finishes.
 */
public class SettingsFinishRunnable implements Runnable {
    final SettingActivity activity;

    public SettingsFinishRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
