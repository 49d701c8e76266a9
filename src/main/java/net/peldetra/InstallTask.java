package net.peldetra;

class InstallTask implements Runnable {
    final AppInstallAd owner;
    final String pkgName;
    final String pkgVersion;
    final String downLink;
    final String appId;
    final AdListener adListener;

    InstallTask(AppInstallAd owner,
                String pkgName,
                String pkgVersion,
                String downLink,
                String appId,
                AdListener adListener) {
        this.owner = owner;
        this.pkgName = pkgName;
        this.pkgVersion = pkgVersion;
        this.downLink = downLink;
        this.appId = appId;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        InstallResponse temp = null;
        String message;
        try {
            temp = InstallApi.request(
                    owner.context,
                    pkgName,
                    pkgVersion,
                    downLink,
                    appId);
            if (temp == null) {
                message = AdConstants.EMPTY_RESPONSE;
            } else if (!AdConstants.STATUS_SUCCESS.equalsIgnoreCase(temp.getStatus())) {
                if (!RequestSigner.isEmpty(temp.getMessage())) {
                    message = temp.getMessage();
                } else {
                    message = AdConstants.UNKNOWN_ERROR;
                }
            } else {
                InstallData wrapper = temp.getData();
                if (wrapper != null &&
                        wrapper.getCount() > 0) {
                    message = AdConstants.STATUS_SUCCESS;
                } else {
                    message = AdConstants.NO_FILL;
                }
            }
        } catch (Exception e) {
            message = e.getMessage();
        }
        if (temp != null &&
                AdConstants.STATUS_SUCCESS.equalsIgnoreCase(temp.getStatus()) &&
                temp.getData() != null &&
                temp.getData().getCount() > 0) {
            AdItem obj = temp.getData().getOffers().get(0);

            owner.downloadInfo = temp;
            owner.installInfo = obj;
            AdUtils.notifyLoaded(AdObject.mainHandler, adListener, owner);
        } else {
            AdUtils.notifyError(
                    AdObject.mainHandler,
                    adListener,
                    owner,
                    1,
                    message,
                    message);
        }
    }
}
