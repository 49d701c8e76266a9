/*
 * AccessListener for NotificationActivity: on grant it posts LaunchDetailTask through the
 * open-settings text view, so the screen switch runs on the UI thread.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.NotificationActivity;

public class NotificationDetailLauncher implements AccessListener {
    final NotificationActivity activity;

    public NotificationDetailLauncher(NotificationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAccessGranted() {
        NotificationActivity.getOpenSettingsText(this.activity).post(new LaunchDetailTask(this));
    }
}
