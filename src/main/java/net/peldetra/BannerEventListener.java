package net.peldetra;

import com.cloudtech.ads.callback.CTAdEventListener;

/**
 * Carries the BannerAd and its chained listener into CTService's event callbacks; it adds no
 * overrides of its own.
 */
class BannerEventListener extends CTAdEventListener {
    final BannerAd owner;
    final AdListener adListener;

    BannerEventListener(BannerAd owner,
                        AdListener adListener) {
        super();
        this.owner = owner;
        this.adListener = adListener;
    }
}
