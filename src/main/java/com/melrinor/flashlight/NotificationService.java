/*
 * Listens to notifications posted on the device and starts a strobe task when the posting app's
 * package name is in NotificationStore's list. Removals are passed to the superclass and nothing
 * more is done.
 */
package com.melrinor.flashlight;

import android.annotation.SuppressLint;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

import net.peldetra.NotificationStore;
import net.peldetra.StrobeTask;

@SuppressLint("NewApi")
public class NotificationService extends NotificationListenerService {

    // Starts the task for every stored package name that matches the posting app
    private void handleNotification(StatusBarNotification sbn) {
        try {
            String packageName = sbn.getPackageName();
            ArrayList<String> all = NotificationStore.getInstance().getAll();
            // One new thread per matching entry, so a package name stored twice starts two tasks
            // for one notification.
            for (int counter = 0; counter < all.size(); counter++) {
                if (all.get(counter).equals(packageName)) {
                    // Each notification that matches starts its own thread, and nothing here stops
                    // or limits earlier ones.
                    new Thread(new StrobeTask(this)).start();
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        handleNotification(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
