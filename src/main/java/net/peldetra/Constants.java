/*
 * Holds only compile-time string constants: preference keys, the values each setting may take with
 * its default, broadcast actions, and ad slot and tag names. Screens compare stored values with
 * equals, so a stored string must match one of these exactly to select its option.
 */
package net.peldetra;

/**
 * Preference keys, option values and broadcast actions shared by the screens and services.
 */
public class Constants {
    // Preference keys; all live in one file, so every key is distinct. The strings are the keys in
    // the stored preferences file, so they stay as they are where a field name differs.
    public static final String lastRatePromptDate = "lastId";
    public static final String firstRun = "firstRun";
    /**
     * The torch mode key holds MODE_STEADY or one of the BLINK_ values listed below.
     */
    public static final String torchMode = "ringtone";
    public static final String firstTipPending = "autoStart";
    public static final String screenLightGuidePending = "serviceRunning";
    public static final String callAlertStyle = "message";
    public static final String settingsVisited = "callPending";
    public static final String lowBatteryWarningTime = "timestamp";
    public static final String shakeTipShown = "shown";
    public static final String shakeEnabled = "bannerShown";
    public static final String lowBatteryWarningEnabled = "hidden";
    public static final String torchOn = "vibrateEnabled";
    public static final String torchOnAtStart = "flashEnabled";
    public static final String shakeSensitivity = "threshold";
    public static final String introSeen = "introSeen";
    public static final String callFlashEnabled = "muted";
    public static final String appNotificationFlashOn = "screenOn";
    public static final String callerScreenEnabled = "ledEnabled";
    public static final String callFlashOpened = "ready";
    public static final String callSelectOpened = "notified";
    public static final String notificationScreenOpened = "rated";
    /**
     * flashDuration holds one of the DURATION_ values. The duration dialog shows any other string
     * as the third row.
     */
    public static final String flashDuration = "alertText";
    public static final String blinkSpeed = "title";
    public static final String batteryCutoff = "mode";
    public static final String notificationFlash = "notificationFlash";
    public static final String smsFlash = "smsFlash";
    public static final String socialFlash = "socialFlash";
    public static final String batterySaver = "batterySaver";
    public static final String lockScreenOnly = "lockScreenOnly";
    public static final String silentModeOnly = "silentModeOnly";
    /**
     * FeedbackClient reads this key as an override for the feedback_endpoint string resource. When
     * no value is stored, the resource is used.
     */
    public static final String feedbackEndpoint = "feedbackEndpoint";
    public static final String notificationApps = "notificationApps";

    // Torch modes: the slider shows these values and stores the chosen one as the torch mode.
    public static final String MODE_STEADY = "Steady";
    public static final String BLINK_SLOW = "Slow";
    public static final String BLINK_MEDIUM = "Medium";
    public static final String BLINK_FAST = "Fast";
    public static final String defaultTorchMode = MODE_STEADY;

    // Call flash duration (flashDuration).
    public static final String DURATION_5S = "alert_5s";
    public static final String DURATION_30S = "alert_30s";
    public static final String DURATION_UNTIL_ANSWERED = "alert_until_answered";
    /**
     * The default is also the third row in the duration dialog, the row shown for any unlisted
     * value, so the default and an unrecognised value look the same.
     */
    public static final String defaultFlashDuration = DURATION_UNTIL_ANSWERED;

    // Call flash blink speed (blinkSpeed).
    public static final String SPEED_FAST = "blink_fast";
    public static final String SPEED_NORMAL = "blink_normal";
    public static final String SPEED_SLOW = "blink_slow";
    /**
     * SPEED_SLOW is both the default and the third-row fallback in
     * BlinkSpeedChooserDialog.updateIcons.
     */
    public static final String defaultBlinkSpeed = SPEED_SLOW;

    // Call flash battery cut-off (batteryCutoff).
    public static final String CUTOFF_30 = "battery_30";
    public static final String CUTOFF_20 = "battery_20";
    public static final String CUTOFF_10 = "battery_10";
    public static final String NO_CUTOFF = "battery_none";
    /**
     * With NO_CUTOFF as the default, no battery cut-off level is selected until the user picks
     * one.
     */
    public static final String defaultBatteryCutoff = NO_CUTOFF;

    // Call-alert styles (callAlertStyle): the preview and the caller overlay read the same value.
    public static final String STYLE_ANIMATED = "Ripple";
    public static final String STYLE_VIDEO_A = "Neon";
    public static final String STYLE_VIDEO_B = "Waves";
    public static final String STYLE_DEFAULT = "Classic";
    public static final String defaultCallAlertStyle = STYLE_DEFAULT;

    // Broadcasts to the app's own receivers.
    public static final String ACTION_REVEAL_START = "com.melrinor.flashlight.action.HIDE_VIEW";
    public static final String ACTION_REFRESH = "com.melrinor.flashlight.action.REFRESH";

    // Ad slots and tags.
    public static final String AD_SLOT_MAIN = "main";
    public static final String AD_SLOT_RETURN = "return";
    public static final String AD_TAG_PANEL = "panel";
    public static final String AD_TAG_TOGGLE = "toggle";
    public static final String AD_TAG_MODE_SWITCH = "mode_switch";
}
