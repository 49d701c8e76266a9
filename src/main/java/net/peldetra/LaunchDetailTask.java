/*
 * Posted by NotificationDetailLauncher once access is granted: finishes NotificationActivity,
 * starts NotificationDetailActivity from it, and passes 0, 0 to overridePendingTransition so the
 * switch is not animated.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.NotificationDetailActivity;

class LaunchDetailTask implements Runnable {
    final NotificationDetailLauncher parent;

    LaunchDetailTask(NotificationDetailLauncher parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.finish();
        this.parent.activity.startActivity(new Intent(this.parent.activity, NotificationDetailActivity.class));
        this.parent.activity.overridePendingTransition(0, 0);
    }
}
