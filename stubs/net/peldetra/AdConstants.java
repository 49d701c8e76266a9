// Stand-in for the ad mediation SDK's constants: tags, extras, action suffixes and messages.
package net.peldetra;

public class AdConstants {
    public static final String LOG_TAG = "AdOverlay";
    public static final String EXTRA_PAYLOAD = "ad_payload";
    public static final String EXTRA_TAG = "ad_tag";
    public static final String SHOW_ACTION_SUFFIX = ".AD_SHOW";
    public static final String DISMISS_ACTION_SUFFIX = ".AD_DISMISS";
    public static final String HIDE_ACTION_SUFFIX = ".AD_HIDE";
    public static final String AD_LABEL_TEXT = "AD";
    public static final String TAG_DOWNLOAD = "AdDownload";
    public static final String TAG_SDK_INIT = "AdSdkInit";
    public static final String TAG_APP_INSTALL = "AppInstallAd";
    public static final String TAG_BANNER = "BannerAd";
    public static final String TAG_DEEP_LINK = "DeepLinkAd";
    public static final String TAG_INTERSTITIAL = "InterstitialAd";
    public static final String TAG_NATIVE = "NativeAd";
    public static final String TAG_ADVANCE_NATIVE = "NativeAdvanceAd";
    public static final String SDK_UNAVAILABLE = "sdk unavailable";
    public static final String DOWNLOAD_FILE_SUFFIX = ".apk";
    public static final String EMPTY_RESPONSE = "empty response";
    public static final String STATUS_SUCCESS = "success";
    public static final String UNKNOWN_ERROR = "unknown error";
    public static final String NO_FILL = "no fill";
    public static final String NO_AD_DATA = "no ad data";
}
