/*
 * Interstitial ad preloaded through CTService.preloadInterstitial. loadAd wraps the caller's
 * listener with a LoadTimeout and a reporter, then stores the returned CTNative. show displays it
 * only once CTNative reports it loaded, and notifies the chain that it was shown.
 */
package net.peldetra;

import android.content.Context;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;

import java.util.Map;

public class InterstitialAd extends FullScreenAdBase {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_INTERSTITIAL);

    private CTNative interstitial;
    private AdListener<FullScreenAdBase> adListener;

    @Override
    public void show() {
        // Silently ignored before loading finishes, after an SDK-unavailable error, or if loading
        // failed.
        if (interstitial != null && interstitial.isLoaded()) {
            CTService.showInterstitial(interstitial);
            AdUtils.notifyShown(
                    AdObject.mainHandler,
                    adListener,
                    InterstitialAd.this);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<FullScreenAdBase> listener) {
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(
                timeout,
                reporter,
                listener);

        timeout.init(
                InterstitialAd.this,
                AdUtils.getTimeout(resultMap),
                mainListener,
                logger);
        // Stored before the SDK check so show can always notify through the same chain.
        adListener = mainListener;

        if (!AdUtils.isSdkAvailable()) {
            // Reports code 6; interstitial stays as it was.
            AdUtils.notifyError(
                    AdObject.mainHandler,
                    mainListener,
                    InterstitialAd.this,
                    6,
                    AdConstants.SDK_UNAVAILABLE,
                    AdConstants.SDK_UNAVAILABLE);

            return;
        }

        CTNative newInterstitial = CTService.preloadInterstitial(
                AdUtils.getSlotId(resultMap),
                true,
                true,
                context,
                new InterstitialEventListener(
                        InterstitialAd.this,
                        mainListener));

        mainListener.onRequest(InterstitialAd.this);
        timeout.start();
        // Assigned last; a reload replaces the previous interstitial.
        interstitial = newInterstitial;
    }
}
