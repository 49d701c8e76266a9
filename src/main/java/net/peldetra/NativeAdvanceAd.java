/*
 * Native ad backed by a CTAdvanceNative requested from CTService with a 19:10 image ratio. loadAd
 * chains the caller's listener with a LoadTimeout and a reporter, checks the SDK, then requests
 * and stores the ad object. The getters read text and image URLs from that object. bindView fills
 * a holder like NativeAd but leaves click handling to registeADClickArea.
 */
package net.peldetra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTService;
import com.cloudtech.ads.enums.CTImageRatioType;

import java.util.Map;

public class NativeAdvanceAd extends AdTypeBanner {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_ADVANCE_NATIVE);

    private CTAdvanceNative advanceNative;

    private boolean clickable = true;
    /**
     * Read from the result map on each load.
     */
    private boolean optionFlag = true;

    private AdListener<AdTypeBanner> adListener;

    public String getPrice() {
        return null;
    }

    public String getDescription() {
        return advanceNative !=null? advanceNative.getDesc():null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public View bindView(Context context, ViewBinder binder, ViewGroup adContainer) {
        // Returns null when nothing has been requested, such as before loadAd or after an
        // SDK-unavailable error, and likewise for a missing holder or root view.
        if (advanceNative == null) return null;

        AdViewHolder holder = binder.createHolder(adContainer);
        if (holder == null) return null;

        View view = holder.getAdView();
        if (view == null) return null;

        View iconView = holder.getIconView();
        if(iconView != null){
            loadImage(getIconUrl(),iconView);
        }

        // Text slots are cast to TextView; price and subtitle always get empty text because their
        // getters return null.
        TextView titleView = (TextView) holder.getTitleView();
        if(titleView!=null){
            titleView.setText(getTitle());
        }

        TextView descView = (TextView)holder.getDescriptionView();
        if(descView!=null){
            descView.setText(getDescription());
        }

        TextView clickBtn = (TextView)holder.getButtonView();
        if(clickBtn!=null){
            clickBtn.setText(getButtonText());
        }

        TextView priceView = (TextView)holder.getPriceView();
        if(priceView!=null){
            priceView.setText(getPrice());
        }

        TextView subtitleView = (TextView)holder.getSubtitleView();
        if(subtitleView!=null){
            subtitleView.setText(getSubtitle());
        }

        if(holder.getRatingView() != null){
            // Always passes null, since no star rating is read from the ad object.
            holder.setRating(getStarRating());
        }

        View imageView = holder.getImageView();
        // Only an ImageView slot gets the main image and is made visible.
        if(imageView instanceof ImageView){
            loadImage(getImageUrl(),imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // The impression is reported at bind time, alongside the watcher attached next.
        AdUtils.notifyImpression(
                AdObject.mainHandler,
                adListener,
                NativeAdvanceAd.this);

        AdUtils.watchImpression(
                logger,
                AdObject.mainHandler,
                view,
                NativeAdvanceAd.this,
                adListener,
                clickable);
        registerClickArea(view);
        return view;
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<AdTypeBanner> listener) {
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(
                timeout,
                reporter,
                listener);

        // Initialised before the SDK check so the unavailable error also passes through the chain.
        timeout.init(
                NativeAdvanceAd.this,
                AdUtils.getTimeout(resultMap),
                mainListener,
                logger);

        adListener = mainListener;
        clickable = AdUtils.isClickable(resultMap);
        optionFlag = AdUtils.getOptionFlag(resultMap);

        if (!AdUtils.isSdkAvailable()) {
            // Reports code 6 and leaves the previous ad object in place.
            AdUtils.notifyError(
                    AdObject.mainHandler,
                    mainListener,
                    NativeAdvanceAd.this,
                    6,
                    AdConstants.SDK_UNAVAILABLE,
                    AdConstants.SDK_UNAVAILABLE);
            return;
        }

        CTAdvanceNative newAdvanceNative = CTService.getAdvanceNative(
                AdUtils.getSlotId(resultMap),
                context,
                CTImageRatioType.RATIO_19_TO_10,
                new NativeAdvanceListener(
                        NativeAdvanceAd.this,
                        mainListener));

        // The request is reported and the timer started only after the ad object is created.
        mainListener.onRequest(NativeAdvanceAd.this);
        timeout.start();

        advanceNative = newAdvanceNative;
    }

    public void registerClickArea(View view) {
        if (advanceNative != null) {
            // Does nothing when no ad object exists, so the view then gets no click area.
            advanceNative.registeADClickArea(view);
        }
    }

    public void loadImage(Object url, View view) {
        // Unlike NativeAd, an empty string still goes to displayImage; only non-strings and null
        // are skipped.
        if(url instanceof String) {
            ImageDisplayer.getInstance().displayImage((String) url, ImageTargets.wrap(view));
        }
    }

    public String getButtonText() {
        return advanceNative !=null? advanceNative.getButtonStr():null;
    }

    public Object getIconUrl() {
        return advanceNative !=null? advanceNative.getIconUrl():null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getTitle() {
        return advanceNative !=null? advanceNative.getTitle():null;
    }

    public Double getStarRating() {
        return null;
    }

    public Object getImageUrl() {
        return advanceNative !=null? advanceNative.getImageUrl():null;
    }
}
