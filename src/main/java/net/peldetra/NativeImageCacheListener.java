package net.peldetra;

import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeImageHelper;

/**
 * Finishes a NativeAdFillTask: owner's listener hears of success or failure only after image
 * caching ends.
 */
class NativeImageCacheListener implements NativeImageHelper.ImageListener {

    final NativeAdFillTask fillTask;

    NativeImageCacheListener(NativeAdFillTask fillTask) {
        this.fillTask = fillTask;
    }

    @Override
    public void onImagesCached() {
        fillTask.owner.listener.onNativeAdLoaded(fillTask.owner);
    }

    @Override
    public void onImagesFailedToCache(NativeErrorCode error) {
        fillTask.owner.listener.onNativeAdFailed(error);
    }
}
