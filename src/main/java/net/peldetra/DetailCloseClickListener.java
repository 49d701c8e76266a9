/*
 * Click handler that finishes the NotificationDetailActivity it holds, which closes the detail
 * screen started by LaunchDetailTask, whichever view was clicked.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.NotificationDetailActivity;

public class DetailCloseClickListener implements View.OnClickListener {
    final NotificationDetailActivity activity;

    public DetailCloseClickListener(NotificationDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
