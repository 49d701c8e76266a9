// Stand-in for the app-download SDK's callback (methods do nothing).
package net.peldetra;

public class DownloadCallback {
    public void onFailed(String tag) { }
    public void onInstalled(String tag) { }
    public void onProgress(String tag) { }
    public void onFinish(String tag) { }
    public void onStart() { }
    public void onRemoved(String tag) { }
    public void onPause(String tag) { }
    public void onCancel(String tag) { }
}
