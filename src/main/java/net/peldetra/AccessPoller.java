/*
 * Polls NotificationAccessChecker every 200 ms until notification-listener access is on, then
 * calls the checker's callback once, if set, and ends. If access is already on when run starts,
 * the loop body never runs and no callback fires.
 */
package net.peldetra;

class AccessPoller implements Runnable {
    final NotificationAccessChecker checker;

    AccessPoller(NotificationAccessChecker notificationAccessChecker) {
        this.checker = notificationAccessChecker;
    }

    @Override
    public void run() {
        while (!this.checker.isNotificationListenerEnabled()) {
            try {
                Thread.sleep(200);
            } catch (Exception e) {
            }
            if (this.checker.isNotificationListenerEnabled() && this.checker.callback != null) {
                this.checker.callback.onAccessGranted();
            }
        }
    }
}
