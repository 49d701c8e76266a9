/*
 * Handles taps on the master switch of the notification detail screen by flipping the stored flag
 * in AppSettings.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.NotificationDetailActivity;

/**
 * Flips the notification-flash switch (AppSettings appNotificationFlashOn) and its icon.
 */
public class NotificationToggleListener implements View.OnClickListener {

    final NotificationDetailActivity activity;

    public NotificationToggleListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The icon is changed before the flag is written. Each branch shows the image for the
        // state being set: the turn-off image when switching off and the turn-on image when
        // switching on.
        if (AppSettings.getInstance().isAppNotificationFlashOn()) {
            NotificationDetailActivity.getToggleIcon(this.activity).setImageResource(R.drawable.main_guide_turnoff);
            AppSettings.getInstance().setAppNotificationFlashOn(false);
        } else {
            NotificationDetailActivity.getToggleIcon(this.activity).setImageResource(R.drawable.main_guide_turnon);
            AppSettings.getInstance().setAppNotificationFlashOn(true);
        }
    }
}
