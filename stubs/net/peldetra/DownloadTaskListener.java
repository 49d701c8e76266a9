// Stand-in for the file-download library's task listener.
package net.peldetra;

public abstract class DownloadTaskListener {
    protected abstract void onCompleted(DownloadTask task);
    protected abstract void onError(DownloadTask task, Throwable cause);
    protected abstract void onWarn(DownloadTask task);
}
