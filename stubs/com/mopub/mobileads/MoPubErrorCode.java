// Stand-in for the MoPub SDK's error code.
package com.mopub.mobileads;

/**
 * Only NO_FILL; MoPub's enum has many more codes.
 */
public enum MoPubErrorCode { NO_FILL }
