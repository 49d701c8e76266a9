/*
 * Finishes the held OpenNowActivity when its exit view is clicked.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.OpenNowActivity;

/**
 * The intro's exit icon: closes the intro.
 */
public class OpenNowExitListener implements View.OnClickListener {
    final OpenNowActivity activity;

    public OpenNowExitListener(OpenNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only finishes the activity; no result or extra is set before it closes.
        this.activity.finish();
    }
}
