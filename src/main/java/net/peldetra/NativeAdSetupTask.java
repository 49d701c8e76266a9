/*
 * Sets up tracking on the owner, then requests an ad and sends the result to this task's event
 * listener through a NativeAdSetupCallback. The four flags are passed unchanged to setupTracking
 * before the request goes out.
 */
package net.peldetra;

class NativeAdSetupTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final NativeAdEventListener listener;
    final boolean trackViews;
    final boolean trackClicks;
    final boolean trackTouches;
    final boolean showSponsoredLabel;

    NativeAdSetupTask(SmaatoNativeAd owner, NativeAdEventListener listener, boolean trackViews,
                      boolean trackClicks, boolean trackTouches, boolean showSponsoredLabel) {
        this.owner = owner;
        this.listener = listener;
        this.trackViews = trackViews;
        this.trackClicks = trackClicks;
        this.trackTouches = trackTouches;
        this.showSponsoredLabel = showSponsoredLabel;
    }

    @Override
    public Void execute() {

        // A null listener is only logged; tracking setup and the request still go ahead.
        if (listener == null) {
            Logger.log(new LogEvent("NATIVE", "NativeAdListener cannot be null !", 1, LogLevel.ERROR));
        }

        owner.setupTracking(trackViews, trackClicks, trackTouches, showSponsoredLabel);
        // The callback is registered before requestAd, so it is already attached when the result
        // is reported.
        owner.adRequest.addAdListener(new NativeAdSetupCallback(this));
        owner.adRequest.requestAd();

        return null;
    }
}
