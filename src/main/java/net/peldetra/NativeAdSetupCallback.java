/*
 * Receives the result of a setup request and runs a NativeAdSetupResponseTask for it. The request
 * argument is not used.
 */
package net.peldetra;

class NativeAdSetupCallback implements AdRequestListener {

    final NativeAdSetupTask task;

    NativeAdSetupCallback(NativeAdSetupTask task) {
        this.task = task;
    }

    @Override
    public void onRequestResult(AdRequest request, AdResult result) {
        new NativeAdSetupResponseTask(this, result).run();
    }
}
