/*
 * Retry handler with the same steps as NotificationActionClickListener: start access polling
 * through NotificationAccessChecker, then open the notification settings via NotificationActivity.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.NotificationActivity;

public class NotificationRetryClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    public NotificationRetryClickListener(NotificationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NotificationAccessChecker.getInstance().startPolling();
        NotificationActivity.runOpenNotificationSettings(this.activity);
    }
}
