/*
 * Native ad built from AdData carried in the result map rather than from a remote SDK. loadAd
 * reports an error if the ad data is missing or any blacklisted package is installed. For a
 * downloadable ad with network, it reports loaded only once the APK is cached, starting the
 * download otherwise. bindView fills a holder's views from the data, reports an impression and
 * attaches ClickHandler, which later installs the APK or opens the landing URL.
 */
package net.peldetra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class NativeAd extends AdTypeBanner {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_NATIVE);

    /**
     * Read by ClickHandler for the download info and landing URL.
     */
    AdData adData;
    /**
     * Set by loadAd and used by ClickHandler to start activities and install; the context passed
     * to bindView is not stored.
     */
    Context context;
    AdListener<AdTypeBanner> adListener;
    /**
     * Taken from the result map at load and passed to the impression watcher in bindView.
     */
    private boolean clickable = true;

    public Double getRating() {
        // Always 0.0, so any rating view is set to zero.
        return 0.0;
    }

    public String getDescription() {
        return adData != null ? adData.getDescription() : null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public View bindView(Context context, ViewBinder binder, ViewGroup adContainer) {
        // Returns null, without binding or reporting anything, when there is no ad data, no holder
        // or no root view.
        if (adData == null) {
            return null;
        }
        AdViewHolder holder = binder.createHolder(adContainer);
        if (holder == null) return null;

        View view = holder.getAdView();
        if (view == null) return null;

        View iconView = holder.getIconView();
        if (iconView != null) {
            loadImage(getIconUrl(), iconView);
        }

        // Each text slot is cast to TextView, so a holder returning another view type throws here.
        // The source, button and price getters return null, so those views get empty text.
        TextView textTitle = (TextView) holder.getTitleView();
        if (textTitle != null) {
            textTitle.setText(getTitle());
        }

        TextView textContent = (TextView) holder.getDescriptionView();
        if (textContent != null) {
            textContent.setText(getDescription());
        }

        TextView buttonView = (TextView) holder.getButtonView();
        if (buttonView != null) {
            buttonView.setText(getButtonText());
        }

        TextView priceView = (TextView) holder.getPriceView();
        if (priceView != null) {
            priceView.setText(getPrice());
        }

        TextView subtitleView = (TextView) holder.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setText(getSubtitle());
        }

        if (holder.getRatingView() != null) {
            holder.setRating(getRating());
        }

        // The main image is loaded and shown only when that slot is an ImageView.
        View mainImageView = holder.getImageView();
        if (mainImageView instanceof ImageView) {
            loadImage(getImageUrl(), mainImageView);
            mainImageView.setVisibility(View.VISIBLE);
        }

        // An impression is reported as soon as the view is bound, separately from whatever the
        // watcher reports later.
        AdUtils.notifyImpression(AdObject.mainHandler, adListener, NativeAd.this);
        AdUtils.watchImpression(logger, AdObject.mainHandler, view, NativeAd.this, adListener, clickable);
        // Replaces any click listener already on the root view.
        setClickHandler(view);
        return view;
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<AdTypeBanner> listener) {
        this.context = context;
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(timeout, reporter, listener);
        adListener = mainListener;
        clickable = AdUtils.isClickable(resultMap);

        adData = AdUtils.getAdData(resultMap);
        // Reported before any check, so every failure below follows a request event.
        mainListener.onRequest(NativeAd.this);

        if (adData == null) {
            AdUtils.notifyError(AdObject.mainHandler, mainListener, NativeAd.this, 2,
                    AdConstants.NO_AD_DATA, null);
            return;
        }

        // The first installed blacklisted package ends the load with code 1 "BlackList"; for
        // example, with a blacklist of "a" and "b" and only "b" installed, the error comes on "b".
        if (adData.getBlacklist() != null && adData.getBlacklistCount() > 0) {
            for (String blacklistPkg : adData.getBlacklist()) {
                if (DeviceUtils.isAppInstalled(context, blacklistPkg)) {
                    AdUtils.notifyError(AdObject.mainHandler, mainListener,
                            NativeAd.this, 1, "BlackList", "BlackList");
                    return;
                }
            }
        }
        if (AdUtils.isDownloadable(adData.getDownloadInfo()) && DeviceUtils.isNetworkAvailable()) {
            String target = adData.getDownloadInfo().getFileName();
            String filePath = cacheFilePath(context, target);
            // A file name that resolves outside the cache dir yields no path and a "NotReady"
            // error.
            if (filePath == null) {
                AdUtils.notifyError(AdObject.mainHandler, mainListener, NativeAd.this,
                        1, "NotReady", "NotReady");
                return;
            }
            byte status = Downloader.getInstance().getStatus(adData.getDownloadInfo().getUrl(), filePath);

            // -3 marks a finished download
            if (status != -3 && !(new File(filePath)).exists()) {
                // A download starts only for status 0 or -1. Any other status starts nothing, and
                // both paths end in "NotReady". For example, a first load at status 0 starts the
                // download and fails, and a later load at status -3 reports loaded.
                if (status == 0 ||
                        status == -1) {
                    Downloader.getInstance().create(adData.getDownloadInfo().getUrl())
                            .setPath(filePath)
                            .setTag(adData)
                            .prepare()
                            .setRetryTimes(adData.getDownloadInfo().getRetryTimes()).
                            setListener(new DownloadListener(NativeAd.this)).start();
                }
                AdUtils.notifyError(AdObject.mainHandler, mainListener, NativeAd.this,
                        1, "NotReady", "NotReady");
            } else {
                AdUtils.notifyLoaded(AdObject.mainHandler, mainListener,
                        NativeAd.this);
            }
        } else {
            // A non-downloadable ad, or no network, loads straight away with no file check.
            AdUtils.notifyLoaded(AdObject.mainHandler, mainListener, NativeAd.this);
        }
    }

    public void setClickHandler(View view) {
        view.setOnClickListener(new ClickHandler(NativeAd.this));
    }

    private static String cacheFilePath(Context context, String name) {
        // Same containment rule as ClickHandler's copy: returned only when the canonical path lies
        // under the canonical cache dir. Keep the two identical so load and click resolve the same
        // file.
        String filePath = context.getCacheDir().getAbsolutePath() + File.separator + name + AdConstants.DOWNLOAD_FILE_SUFFIX;
        try {
            String base = context.getCacheDir().getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            if (file.startsWith(base + File.separator)) {
                return filePath;
            }
        } catch (IOException e) {
        }
        return null;
    }

    public void loadImage(Object url, View view) {
        // Only non-empty strings are displayed; null, empty or non-string values leave the view
        // untouched.
        if (url instanceof String && !RequestSigner.isEmpty((String) url)) {
            ImageDisplayer.getInstance().displayImage((String) url, ImageTargets.wrap(view));
        }
    }

    public Object getIconUrl() {
        return adData!=null?adData.getIconUrl():null;
    }

    public String getSubtitle() {
        return adData!=null?adData.getSubtitle():null;
    }

    public String getTitle() {
        return adData!=null?adData.getTitle():null;
    }

    public String getButtonText() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Object getImageUrl() {
        return adData!=null?adData.getImageUrl():null;
    }

    public String getLandingUrl(){
        return adData!=null?adData.getLandingUrl():null;
    }
}
