/*
 * Banner ad backed by a CTNative from CTService.getBanner. loadAd wraps the caller's listener in a
 * chain with a LoadTimeout and a reporter, so every event passes through both. The CTNative is
 * returned as the ad's view. Pause, resume and reset do nothing.
 */
package net.peldetra;

import android.content.Context;
import android.view.View;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;

import java.util.Map;

public class BannerAd extends AdTypeInterstitial {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_BANNER);

    private CTNative banner;

    @Override
    public View getView() {
        // Null until loadAd has reached CTService, including when the SDK is unavailable.
        return banner;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<AdTypeInterstitial> listener) {
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(
                timeout,
                reporter,
                listener);

        // Initialised before the SDK check so even the unavailable error runs through the full
        // chain.
        timeout.init(
                BannerAd.this,
                AdUtils.getTimeout(resultMap),
                mainListener,
                logger);

        if (!AdUtils.isSdkAvailable()) {
            // Reports code 6 and leaves banner null.
            AdUtils.notifyError(
                    AdObject.mainHandler,
                    mainListener,
                    BannerAd.this,
                    6,
                    AdConstants.SDK_UNAVAILABLE,
                    AdConstants.SDK_UNAVAILABLE);
            return;
        }

        CTNative newBanner = CTService.getBanner(
                AdUtils.getSlotId(resultMap),
                false,
                context,
                new BannerEventListener(
                        BannerAd.this,
                        mainListener));

        // The request is reported and the timer started only after the request object exists.
        mainListener.onRequest(BannerAd.this);
        timeout.start();

        AdUtils.watchImpression(logger, AdObject.mainHandler, newBanner, BannerAd.this, mainListener, AdUtils.isClickable(resultMap));
        // Assigned last; a reload replaces the previous banner.
        banner = newBanner;
    }
}
