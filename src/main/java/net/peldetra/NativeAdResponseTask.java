/*
 * Delivers a load result to the listener of the task that made the request. A NO_ERROR result goes
 * to onAdLoaded, and its response becomes the owner's adResponse. Any other result goes to
 * onAdFailed with its error message.
 */
package net.peldetra;

class NativeAdResponseTask extends DeferredTask<Void> {

    final NativeAdRequestCallback callback;
    final AdResult result;

    NativeAdResponseTask(NativeAdRequestCallback callback, AdResult result) {
        this.callback = callback;
        this.result = result;
    }

    public Void execute() {
        if (result.getErrorType() == AdErrorType.NO_ERROR) {
            this.callback.task.listener.onAdLoaded(result.getAdResponse());
            this.callback.task.owner.adResponse = result.getAdResponse();
        } else {
            this.callback.task.listener.onAdFailed(result.getErrorType(), result.getErrorMessage());
        }
        return null;
    }

}
