/*
 * Click listener created for OpenNowActivity. It writes the intro flag through AppSettings before
 * it starts StartActivity, so the flag is stored even if the launch is interrupted.
 */
package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.OpenNowActivity;
import com.melrinor.flashlight.activity.StartActivity;

/**
 * The intro's start label: marks the intro seen, so later launches skip it, and goes on to the
 * splash.
 */
public class IntroStartListener implements View.OnClickListener {
    final OpenNowActivity activity;

    public IntroStartListener(OpenNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettings.getInstance().markIntroSeen();
        this.activity.startActivity(new Intent(this.activity, StartActivity.class));
        // Finishing removes the intro from the back stack, so pressing Back in StartActivity does
        // not return to it.
        this.activity.finish();
    }
}
