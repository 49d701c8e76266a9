package net.peldetra;

import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeImageHelper;

/**
 * Finishes a NativeAdLoadTask: owner's listener hears of success or failure only after image
 * caching ends.
 */
class NativeImageCacheListener implements NativeImageHelper.ImageListener {

    final NativeAdLoadTask loadTask;

    NativeImageCacheListener(NativeAdLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onImagesCached() {
        loadTask.owner.listener.onNativeAdLoaded(loadTask.owner);
    }

    @Override
    public void onImagesFailedToCache(NativeErrorCode error) {
        loadTask.owner.listener.onNativeAdFailed(error);
    }
}
