/*
 * Receives the result of a load request and runs a NativeAdResponseTask for it. The request
 * argument is not used.
 */
package net.peldetra;

class NativeAdRequestCallback implements AdRequestListener {

    final NativeAdLoadRequestTask task;

    NativeAdRequestCallback(NativeAdLoadRequestTask task) {
        this.task = task;
    }

    @Override
    public void onRequestResult(AdRequest request, AdResult result) {
        new NativeAdResponseTask(this, result).run();
    }
}
