package net.peldetra;

import com.cloudtech.ads.callback.CTAdEventListener;

/**
 * Carries the NativeAdvanceAd and its chained listener into CTService's event callbacks, adding no
 * overrides of its own.
 */
class NativeAdvanceListener extends CTAdEventListener {
    final NativeAdvanceAd owner;
    final AdListener adListener;

    NativeAdvanceListener(NativeAdvanceAd owner,
                          AdListener adListener) {
        super();
        this.owner = owner;
        this.adListener = adListener;
    }

}
