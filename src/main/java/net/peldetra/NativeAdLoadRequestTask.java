/*
 * Starts a native ad request that asks for icon, image, title and text assets. A callback is
 * attached first, so the result reaches this task's listener.
 */
package net.peldetra;

class NativeAdLoadRequestTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final NativeAdListener listener;

    NativeAdLoadRequestTask(SmaatoNativeAd owner, NativeAdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public Void execute() {

        // A null listener is only logged here; the request is still sent.
        if (this.listener == null) {
            Logger.log(new LogEvent("NATIVE", "NativeAdListener cannot be null !", 1, LogLevel.ERROR));
        }

        this.owner.getAssetSettings().setAssets("icon,image,title,txt");

        this.owner.adRequest.addAdListener(new NativeAdRequestCallback(this));

        this.owner.adRequest.requestAd();

        return null;
    }
}
