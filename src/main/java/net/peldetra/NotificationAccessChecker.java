/*
 * Lazily created singleton that reports whether this app's package appears in the secure setting
 * listing enabled notification listeners. It can also start an AccessPoller thread, which calls
 * the stored callback when that check turns true.
 */
package net.peldetra;

import android.provider.Settings;

public class NotificationAccessChecker {
    private static NotificationAccessChecker instance;
    /**
     * The poller thread reads this at the moment access appears; if it is still null then, no
     * callback fires.
     */
    AccessListener callback;

    private NotificationAccessChecker() {}

    public static NotificationAccessChecker getInstance() {
        if (instance == null) {
            instance = new NotificationAccessChecker();
        }
        return instance;
    }

    final boolean isNotificationListenerEnabled() {
        boolean enabled = false;
        try {
            String listeners = Settings.Secure.getString(AppContext.getContext().getContentResolver(), "enabled_notification_listeners");
            // A substring test on the setting's text. A missing setting or any exception counts as
            // disabled.
            if (listeners == null || !listeners.contains(AppContext.getContext().getPackageName())) {
                return false;
            }
            enabled = true;
        } catch (Exception e) {
        }
        return enabled;
    }

    public void startPolling() {
        // Each call starts a separate thread.
        new Thread(new AccessPoller(this)).start();
    }

    public void setCallback(AccessListener accessListener) {
        this.callback = accessListener;
    }
}
