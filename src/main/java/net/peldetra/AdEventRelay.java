package net.peldetra;

class AdEventRelay implements DownloadAction {
    final DownloadCallbackAdapter owner;
    final DownloadableAd ad;

    AdEventRelay(DownloadCallbackAdapter owner,
                 DownloadableAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

}
