/*
 * Applies a finished ad request to the owner: it stores the request, the result and the result's
 * response.
 */
package net.peldetra;

class NativeAdReadyTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final AdResult result;
    final AdRequest request;

    NativeAdReadyTask(SmaatoNativeAd owner, AdResult result, AdRequest request) {
        this.owner = owner;
        this.result = result;
        this.request = request;
    }

    @Override
    public Void execute() {
        // A null result changes nothing. A null response stops the task after request, result and
        // a null adResponse have been stored.
        if (result != null) {
            owner.lastRequest = request;
            owner.lastResult = result;
            owner.adResponse = result.getAdResponse();
            if (owner.adResponse != null) {
                // An error of any type, or a format other than NATIVE, is reported to the listener
                // as GENERAL_ERROR, whatever the real error type was.
                if (result.getErrorType() != AdErrorType.NO_ERROR ||
                        result.getAdFormat() != AdFormat.NATIVE) {
                    if (owner.getListener() != null) {
                        owner.getListener().onAdFailed(AdErrorType.GENERAL_ERROR,
                                AdErrorType.GENERAL_ERROR.getMessage());
                    }
                    return null;
                }
                // A null or ALL placement applies the whole result. Any other placement only
                // copies the ad data into the current response and fills the owner from that
                // response.
                if (owner.adPlacement == null ||
                        owner.adPlacement.equals(AdPlacement.ALL)) {
                    owner.applyAdResult(result);
                } else {
                    owner.adResponse.setAdData(result.getAdData());
                    SmaatoNativeAd.populateAdResponse(owner, owner.adResponse);
                }
                owner.updateViews();
                Logger.log(new LogEvent("NATIVE", "Ad available", 1, LogLevel.DEBUG));
                if (result.getAdData() != null) {
                    owner.adResponse.setAdData(result.getAdData());
                }
                // The response's view tracker is moved to the interaction view only when the
                // response is trackable and such a view exists. The old view is unregistered
                // before the new one is registered.
                if (owner.hasTrackableAd(result.getAdResponse()) && owner.getInteractionView() != null) {
                    owner.adResponse.getViewTracker().unregisterView();
                    owner.adResponse.getViewTracker().registerViewForInteraction(owner.getInteractionView());
                }
            }
        }
        return null;
    }
}
