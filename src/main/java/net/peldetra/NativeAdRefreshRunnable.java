package net.peldetra;

class NativeAdRefreshRunnable implements Runnable {

    final SmaatoNativeAd scan;

    NativeAdRefreshRunnable(SmaatoNativeAd scan) {
        this.scan = scan;
    }

    public void run() {
        // Replays the last request and result stored by NativeAdReadyTask.
        scan.refresher.onRequestResult(scan.lastRequest, scan.lastResult);
    }
}
