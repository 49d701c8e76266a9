/*
 * Runs the install-offer request off the main thread for AppInstallAd. It first derives a message
 * describing the outcome. It then checks success again on its own and either stores the first
 * offer on the owner and reports loaded, or reports code 1 with that message. Reports go through
 * the main handler.
 */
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
        InstallResponse response = null;
        String message;
        try {
            response = InstallApi.request(
                    owner.context,
                    pkgName,
                    pkgVersion,
                    downLink,
                    appId);
            // Message cases: a null response gives EMPTY_RESPONSE, and a status other than success
            // (ignoring case) gives the server message or UNKNOWN_ERROR when that is empty.
            // Success with no data or a zero count gives NO_FILL.
            if (response == null) {
                message = AdConstants.EMPTY_RESPONSE;
            } else if (!AdConstants.STATUS_SUCCESS.equalsIgnoreCase(response.getStatus())) {
                if (!RequestSigner.isEmpty(response.getMessage())) {
                    message = response.getMessage();
                } else {
                    message = AdConstants.UNKNOWN_ERROR;
                }
            } else {
                InstallData data = response.getData();
                if (data != null &&
                        data.getCount() > 0) {
                    message = AdConstants.STATUS_SUCCESS;
                } else {
                    message = AdConstants.NO_FILL;
                }
            }
        } catch (Exception e) {
            // The exception's message, which may be null, becomes the error message.
            message = e.getMessage();
        }
        if (response != null &&
                AdConstants.STATUS_SUCCESS.equalsIgnoreCase(response.getStatus()) &&
                response.getData() != null &&
                response.getData().getCount() > 0) {
            // Relies on a positive count meaning the offer list has at least one entry; only the
            // first offer is used.
            AdItem offer = response.getData().getOffers().get(0);

            // Both fields are written on the executor thread before notifyLoaded hands off to the
            // main handler.
            owner.installResponse = response;
            owner.installInfo = offer;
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
