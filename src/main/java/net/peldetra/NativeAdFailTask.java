/*
 * Reports a failed native ad load to the adapter's listener. The listener is called exactly once
 * per execution, with a MoPub NativeErrorCode.
 */
package net.peldetra;

import com.mopub.nativeads.NativeErrorCode;

class NativeAdFailTask extends DeferredTask<Void> {

    final NativeAdAdapter owner;
    final AdErrorType error;

    NativeAdFailTask(NativeAdAdapter owner, AdErrorType error) {
        this.owner = owner;
        this.error = error;
    }

    public Void execute() {
        // Maps the ad error type to a MoPub native error code
        if (error == null || error == AdErrorType.UNSPECIFIED) {
            this.owner.listener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
        } else if (error == AdErrorType.NO_AD_AVAILABLE) {
            // NO_AD_AVAILABLE is reported as a network no-fill.
            this.owner.listener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
        } else if (error == AdErrorType.NO_CONNECTION_ERROR) {
            this.owner.listener.onNativeAdFailed(NativeErrorCode.NETWORK_INVALID_STATE);
        } else {
            // Any error type not matched above also ends as UNSPECIFIED, the same code used for
            // null.
            this.owner.listener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED);
        }
        return null;
    }
}
