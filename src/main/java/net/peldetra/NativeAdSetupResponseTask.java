/*
 * Delivers a setup result to the setup task's listener. NO_ERROR passes the response to
 * onAdLoaded; any other error type goes to onAdFailed with its message. The owner's adResponse is
 * left unchanged here.
 */
package net.peldetra;

class NativeAdSetupResponseTask extends DeferredTask<Void> {

    final NativeAdSetupCallback callback;
    final AdResult result;

    NativeAdSetupResponseTask(NativeAdSetupCallback callback, AdResult result) {
        this.callback = callback;
        this.result = result;
    }

    public Void execute() {
        if (this.result.getErrorType() == AdErrorType.NO_ERROR) {
            this.callback.task.listener.onAdLoaded(this.result.getAdResponse());
        } else {
            this.callback.task.listener.onAdFailed(this.result.getErrorType(), this.result.getErrorMessage());
        }
        return null;
    }
}
