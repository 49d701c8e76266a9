/*
 * Callback that AccessPoller fires once notification-listener access turns on.
 */
package net.peldetra;

public interface AccessListener {
    void onAccessGranted();
}
