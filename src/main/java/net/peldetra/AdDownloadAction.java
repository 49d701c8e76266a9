/*
 * Holder that pairs a DownloadCallbackAdapter with the DownloadableAd it acts on and does nothing
 * beyond storing both.
 */
package net.peldetra;

class AdDownloadAction implements DownloadAction {
    final DownloadCallbackAdapter owner;
    final DownloadableAd ad;

    AdDownloadAction(DownloadCallbackAdapter owner,
                 DownloadableAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

}
