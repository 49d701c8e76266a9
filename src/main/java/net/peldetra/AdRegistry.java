/*
 * Tracks downloadable ads and installed apps by a shared string key, and connects the download
 * engine to them. register stores each ad behind a weak reference, DownloadCallbackAdapter reads
 * that map to route download events, and isInstalled answers from the tags that adapter records.
 */
package net.peldetra;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRegistry {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_DOWNLOAD);

    /**
     * Weak references let an ad be collected while still registered; DownloadCallbackAdapter drops
     * a collected entry the next time its key is looked up.
     */
    static final Map<String, WeakReference<DownloadableAd>> adsByKey = new HashMap<String, WeakReference<DownloadableAd>>();
    /**
     * Filled only by DownloadCallbackAdapter.onInstalled and never cleared here, so a tag stays
     * installed for the life of the process.
     */
    static final Set<String> installedKeys = new HashSet<String>();

    public static void init(Context context, AdConfig config) {
        try {
            AppDownloader downloader = AppDownloader.getInstance();
            // Wiring happens only once: a null config, an empty downloader key or an already
            // initialized downloader skips it, and any Throwable is swallowed so a failed init
            // simply leaves the downloader unset.
            if (config != null &&
                    !RequestSigner.isEmpty(config.getDownloaderKey()) &&
                    !downloader.isInitialized()) {
                downloader.setCallback(new DownloadCallbackAdapter());
                downloader.init(context, config.getDownloaderKey());
            }
        } catch (Throwable e) {
        }
    }

    public static void register(String key, DownloadableAd ad) {
        // A second register under the same key replaces the earlier ad.
        adsByKey.put(key, new WeakReference<DownloadableAd>(ad));
    }

    public static boolean isInstalled(String tag) {
        return installedKeys.contains(tag);
    }
}
