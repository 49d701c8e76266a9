// Stand-in for the MoPub SDK's image pre-cache helper (caches nothing).
package com.mopub.nativeads;

import android.content.Context;

import java.util.List;

public class NativeImageHelper {
    /**
     * Never calls the listener; MoPub's reports cached or failed.
     */
    public static void preCacheImages(Context context, List<String> urls, ImageListener listener) { }

    /** Told when the images are cached. */
    public interface ImageListener {
        void onImagesCached();
        void onImagesFailedToCache(NativeErrorCode code);
    }
}
