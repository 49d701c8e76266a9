/*
 * When run, hands the owner's last stored request and result to its refresher.
 */
package net.peldetra;

class NativeAdRefreshRunnable implements Runnable {

    final SmaatoNativeAd owner;

    NativeAdRefreshRunnable(SmaatoNativeAd owner) {
        this.owner = owner;
    }

    public void run() {
        owner.refresher.onRequestResult(owner.lastRequest, owner.lastResult);
    }
}
