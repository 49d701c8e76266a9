/*
 * Checks the notification flash through the service's onNotificationPosted callback. The torch
 * state is sampled every 10 ms of real time by reading the flash mode of the shared
 * FlashController camera. A package added to NotificationStore must cause blinking and another
 * package must not. The torch is switched off first, so counting starts from a known state.
 */
package com.melrinor.flashlight;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.hardware.Camera;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import net.peldetra.FlashController;
import net.peldetra.NotificationStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Notification flash: a notification from a stored package blinks the torch three
 * times, 200 ms on and 200 ms off.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private static StatusBarNotification posted(String packageName) {
        return new StatusBarNotification(packageName, packageName, 1, null, 0, 0, new Notification(),
                UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
    }

    /** Watches the torch for the given time and counts how often it went on; returns -1 if it ends on. */
    private static int countFlashes(long millis) throws InterruptedException {
        int flashes = 0;
        boolean on = false;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Camera camera = FlashController.getInstance().camera;
            boolean now = camera != null && "torch".equals(camera.getParameters().getFlashMode());
            // A flash counts on the off-to-on edge only, so a torch that stays on across many
            // samples counts once.
            if (now && !on) {
                flashes++;
            }
            on = now;
            Thread.sleep(10);
        }
        // Ending on means the blinking outlasted the window; returning -1 makes any count
        // assertion fail.
        return on ? -1 : flashes;
    }

    @Test
    public void notificationFromAStoredAppFlashesThreeTimes() throws InterruptedException {
        NotificationStore.getInstance().add("com.whatsapp");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Starting from off keeps a torch left on earlier from being read as the first flash.
        FlashController.getInstance().turnOff();

        service.onNotificationPosted(posted("org.example.other"));
        // Zero rising edges in 500 ms shows that a package not in the store triggers nothing.
        assertEquals(0, countFlashes(500));

        service.onNotificationPosted(posted("com.whatsapp"));
        // Three cycles of 200 ms on and 200 ms off take about 1200 ms, well inside 2500 ms, so the
        // window should end with the torch off and three edges counted.
        assertEquals(3, countFlashes(2500));
    }
}
