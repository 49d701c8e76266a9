/*
 * Routes AppDownloader events, keyed by app tag, to the DownloadableAd registered in AdRegistry.
 * Failure, progress, finish and pause events go to that ad's download listener. Install events are
 * recorded in AdRegistry.installedKeys. Start, remove and cancel events only reach the base class.
 */
package net.peldetra;

import java.lang.ref.WeakReference;

final class DownloadCallbackAdapter extends DownloadCallback {
    private DownloadableAd findAd(String appTag) {
        // Returns null for an unknown tag or a collected ad. A collected ad's entry is also
        // removed, so a later event for that tag finds no entry at all.
        WeakReference<DownloadableAd> ref = AdRegistry.adsByKey.get(appTag);
        DownloadableAd ad = ref == null ? null : ref.get();
        if (ref != null && ad == null) {
            AdRegistry.adsByKey.remove(appTag);
        }
        return ad;
    }

    @Override
    public void onFailed(String appTag) {
        super.onFailed(appTag);
        DownloadableAd ad = findAd(appTag);
        if (ad != null) {
            ad.getDownloadListener().onDownloadFailed(ad);
        }
    }

    @Override
    public void onInstalled(String appTag) {
        super.onInstalled(appTag);
        // Recorded without looking up the ad, so isInstalled turns true even after the ad has been
        // collected.
        AdRegistry.installedKeys.add(appTag);
    }

    @Override
    public void onProgress(String appTag) {
        super.onProgress(appTag);
        DownloadableAd ad = findAd(appTag);
        if (ad != null) {
            // A new AdDownloadAction is built for each progress event.
            ad.getDownloadListener().onDownloadProgress(ad, new AdDownloadAction(DownloadCallbackAdapter.this, ad));
        }
    }

    @Override
    public void onFinish(String appTag) {
        super.onFinish(appTag);
        DownloadableAd ad = findAd(appTag);
        if (ad != null) {
            ad.getDownloadListener().onDownloadFinished(ad);
        }
        // Released after notifying the ad, and even when no ad is found.
        AppDownloader.getInstance().release(appTag);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRemoved(String appTag) {
        super.onRemoved(appTag);
    }

    @Override
    public void onPause(String appTag) {
        super.onPause(appTag);
        DownloadableAd ad = findAd(appTag);
        if (ad != null) {
            ad.getDownloadListener().onDownloadPaused(ad);
        }
    }

    @Override
    public void onCancel(String appTag) {
        super.onCancel(appTag);
    }
}
