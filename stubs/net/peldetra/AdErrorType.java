// Stand-in for the Smaato SDK's error type.
package net.peldetra;

public enum AdErrorType {
    NO_ERROR, GENERAL_ERROR, UNSPECIFIED, NO_AD_AVAILABLE, NO_CONNECTION_ERROR;

    public String getMessage() { return null; }
}
