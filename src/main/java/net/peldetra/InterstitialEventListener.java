package net.peldetra;

import com.cloudtech.ads.callback.CTAdEventListener;

/**
 * Carries the InterstitialAd and its chained listener into CTService's event callbacks without
 * adding overrides.
 */
class InterstitialEventListener extends CTAdEventListener {
    final InterstitialAd owner;
    final AdListener adListener;

    InterstitialEventListener(InterstitialAd owner, AdListener adListener) {
        super();
        this.owner = owner;
        this.adListener = adListener;
    }
}
