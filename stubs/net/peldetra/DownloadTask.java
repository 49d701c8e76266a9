// Stand-in for the file-download library's task (never starts).
package net.peldetra;

public class DownloadTask {
    public DownloadTask setPath(String path) { return this; }
    public DownloadTask setTag(Object tag) { return this; }
    public DownloadTask prepare() { return this; }
    public DownloadTask setRetryTimes(int times) { return this; }
    public DownloadTask setListener(DownloadTaskListener listener) { return this; }
    /**
     * Never starts, so the listener never fires.
     */
    public void start() { }
}
