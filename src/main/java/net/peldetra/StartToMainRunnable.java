/*
 * Leaves the start screen for MainActivity when run.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.MainActivity;
import com.melrinor.flashlight.activity.StartActivity;

/**
 * Ends the splash: opens the main screen and closes the splash.
 */
public class StartToMainRunnable implements Runnable {
    final StartActivity activity;

    public StartToMainRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Calling finish() after startActivity takes the splash off the back stack, so going back
        // from the main screen does not return to it.
        this.activity.finish();
    }
}
