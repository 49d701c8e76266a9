/*
 * Starts notification-access polling in NotificationAccessChecker and then opens the notification
 * settings, so polling is already running while the settings screen is shown.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.NotificationActivity;

public class NotificationActionClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    public NotificationActionClickListener(NotificationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NotificationAccessChecker.getInstance().startPolling();
        NotificationActivity.runOpenNotificationSettings(this.activity);
    }
}
