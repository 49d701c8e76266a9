// Stand-in for the snackbar-like panel's timeout manager (design SnackbarManager shape).
package net.peldetra;

public class DismissTimeoutManager {
    public static DismissTimeoutManager getInstance() { return new DismissTimeoutManager(); }
    public void pauseTimeout(StatusListener callback) { }
    public void restoreTimeout(StatusListener callback) { }
}
