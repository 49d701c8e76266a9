/*
 * Link ad that only validates and opens a landing URL taken from the ad data. loadAd reports the
 * request, then reports loaded or an empty-url error. open launches the URL and reports a click.
 */
package net.peldetra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class DeepLinkAd extends LinkAdBase {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_DEEP_LINK);

    private Context context;
    private AdData adData;
    private AdListener<LinkAdBase> adListener;

    @Override
    public void open() {
        final String url = getUrl();
        try {
            Uri uri = Uri.parse(url);
            // NEW_TASK allows a non-Activity context to start the viewer.
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Reported only when startActivity returns. A URL no app can handle, or open called
            // before loadAd, ends in a swallowed exception with no click.
            adListener.onClick(DeepLinkAd.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {

    }

    public String getUrl(){
        // Null before loadAd or when the result map carries no ad data.
        return adData!=null?adData.getLandingUrl():null;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<LinkAdBase> listener) {
        this.context = context;
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(timeout, reporter, listener);
        adListener = mainListener;

        adData = AdUtils.getAdData(resultMap);
        // The request is reported before validation, so an empty URL still shows up as a request
        // followed by an error.
        mainListener.onRequest(DeepLinkAd.this);
        if (RequestSigner.isEmpty(getUrl())) {
            // Code 2 with a null second message.
            AdUtils.notifyError(AdObject.mainHandler, mainListener, DeepLinkAd.this, 2, "url is empty", null);
            return;
        }
        AdUtils.notifyLoaded(AdObject.mainHandler, mainListener, DeepLinkAd.this);
    }
}
