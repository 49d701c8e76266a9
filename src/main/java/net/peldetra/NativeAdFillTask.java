/*
 * Copies an ad response into a NativeAdAdapter, then starts pre-caching its images. The steps run
 * in a fixed order: text fields and URLs first, then the converted star rating, and last the image
 * list. That list is built from what owner now holds, so it must come after the setters.
 * Completion goes to a NativeImageCacheListener that receives this task, so it can reach owner and
 * response later.
 */
package net.peldetra;

import com.mopub.nativeads.NativeImageHelper;

import java.util.ArrayList;
import java.util.List;

class NativeAdFillTask extends DeferredTask<Void> {

    final NativeAdAdapter owner;
    final AdResponse response;

    NativeAdFillTask(NativeAdAdapter owner, AdResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public Void execute() {
        this.owner.setTitle(response.getTitle());
        this.owner.setText(response.getText());
        this.owner.setMainImageUrl(response.getMainImageUrl());
        this.owner.setIconImageUrl(response.getIconImageUrl());
        this.owner.setCallToAction(response.getCallToAction());
        this.owner.setClickDestinationUrl(response.getClickUrl());
        // The raw rating goes through convertStarRating before it is stored on owner.
        this.owner.setStarRating(NativeAdAdapter.convertStarRating(this.owner, response.getStarRating()));

        // Only non-null image URLs are pre-cached; if neither URL is present, the list stays
        // empty.
        List<String> imageUrls = new ArrayList<>();

        // The URLs are read back from owner, not from response, so the list holds whatever the
        // setters above stored.
        if (this.owner.getMainImageUrl() != null) {
            imageUrls.add(this.owner.getMainImageUrl());
        }

        if (this.owner.getIconImageUrl() != null) {
            imageUrls.add(this.owner.getIconImageUrl());
        }

        // Load success or failure reaches the listener only from the cache callback, never from
        // execute.
        NativeImageHelper.preCacheImages(this.owner.context, imageUrls,
                new NativeImageCacheListener(this));

        // Always null, because the result type is Void.
        return null;
    }
}
