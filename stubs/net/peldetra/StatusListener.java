// Stand-in for the snackbar-like panel's manager callback (SnackbarManager.Callback shape).
package net.peldetra;

public interface StatusListener {
    void onFinished();
    void onProgress(int progress);
}
