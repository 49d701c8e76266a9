// Stand-in for the MoPub SDK's native error code.
package com.mopub.nativeads;

/**
 * Three values only; MoPub's enum has many more.
 */
public enum NativeErrorCode { UNSPECIFIED, NETWORK_NO_FILL, NETWORK_INVALID_STATE }
