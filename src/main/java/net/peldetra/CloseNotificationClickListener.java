/*
 * Click handler that finishes the NotificationActivity it was built with; the clicked view plays
 * no part.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.NotificationActivity;

public class CloseNotificationClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    public CloseNotificationClickListener(NotificationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
