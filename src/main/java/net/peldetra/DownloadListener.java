/*
 * Download task listener attached by NativeAd.loadAd; its completion, error and warning callbacks
 * are empty, so finished downloads are only seen at the next load.
 */
package net.peldetra;

class DownloadListener extends DownloadTaskListener {
    final NativeAd owner;

    DownloadListener(NativeAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void onCompleted(DownloadTask task) {
    }

    @Override
    protected void onError(DownloadTask task, Throwable cause) {
    }

    @Override
    protected void onWarn(DownloadTask task) {
    }

}
