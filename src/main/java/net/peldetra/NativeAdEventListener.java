/*
 * Called with the ad response on success, or with an error type and message.
 */
package net.peldetra;

public interface NativeAdEventListener {

    void onAdLoaded(AdResponse response);

    void onAdFailed(AdErrorType errorType, String message);
}
