package net.peldetra;

/**
 * Preference keys, option values and broadcast actions shared by the screens and services. Keys
 * are the field names; option values that share a preference must be equal (see each group).
 */
public class Constants {
    // Preference keys; all live in one file, so every key is distinct.
    public static final String lastId = "lastId";
    public static final String firstRun = "firstRun";
    public static final String ringtone = "ringtone";
    public static final String autoStart = "autoStart";
    public static final String serviceRunning = "serviceRunning";
    public static final String message = "message";
    public static final String callPending = "callPending";
    public static final String timestamp = "timestamp";
    public static final String shown = "shown";
    public static final String bannerShown = "bannerShown";
    public static final String hidden = "hidden";
    public static final String vibrateEnabled = "vibrateEnabled";
    public static final String flashEnabled = "flashEnabled";
    public static final String threshold = "threshold";
    public static final String introSeen = "introSeen";
    public static final String muted = "muted";
    public static final String screenOn = "screenOn";
    public static final String ledEnabled = "ledEnabled";
    public static final String ready = "ready";
    public static final String notified = "notified";
    public static final String rated = "rated";
    public static final String alertText = "alertText";
    public static final String title = "title";
    public static final String mode = "mode";
    public static final String notificationFlash = "notificationFlash";
    public static final String smsFlash = "smsFlash";
    public static final String socialFlash = "socialFlash";
    public static final String batterySaver = "batterySaver";
    public static final String lockScreenOnly = "lockScreenOnly";
    public static final String silentModeOnly = "silentModeOnly";
    public static final String feedbackEndpoint = "feedbackEndpoint";
    public static final String notificationApps = "notificationApps";

    // Torch modes: the slider shows these values and stores the chosen one as the ringtone.
    public static final String MODE_STEADY = "Steady";
    public static final String BLINK_SLOW = "Slow";
    public static final String BLINK_MEDIUM = "Medium";
    public static final String BLINK_FAST = "Fast";
    public static final String defaultRingtone = MODE_STEADY;

    // Call flash duration (alertText): SCREEN_* are written, TIME_* and alert* are read.
    public static final String SCREEN_ONE = "alert_5s";
    public static final String SCREEN_TWO = "alert_30s";
    public static final String SCREEN_THREE = "alert_until_answered";
    public static final String TIME_FIRST = SCREEN_ONE;
    public static final String TIME_SECOND = SCREEN_TWO;
    public static final String alertShort = SCREEN_ONE;
    public static final String alertLong = SCREEN_TWO;
    public static final String defaultAlertText = SCREEN_THREE;

    // Call flash blink speed (title): MODE_* are written, BATTERY_* and title* are read.
    public static final String MODE_ONE = "blink_fast";
    public static final String MODE_TWO = "blink_normal";
    public static final String MODE_THREE = "blink_slow";
    public static final String BATTERY_FIRST = MODE_ONE;
    public static final String BATTERY_SECOND = MODE_TWO;
    public static final String titleFast = MODE_ONE;
    public static final String titleDefault = MODE_THREE;

    // Call flash battery cut-off (mode): STYLE_* are written, MODE_FIRST.. and mode* are read.
    public static final String STYLE_ONE = "battery_30";
    public static final String STYLE_TWO = "battery_20";
    public static final String STYLE_THREE = "battery_10";
    public static final String STYLE_FOUR = "battery_none";
    public static final String MODE_FIRST = STYLE_ONE;
    public static final String MODE_SECOND = STYLE_TWO;
    public static final String MODE_THIRD = STYLE_THREE;
    public static final String modeLong = STYLE_ONE;
    public static final String modeMedium = STYLE_TWO;
    public static final String modeShort = STYLE_THREE;
    public static final String defaultMode = STYLE_FOUR;

    // Call-alert styles (message): the preview and the caller overlay read the same value.
    public static final String STYLE_ANIMATED = "Ripple";
    public static final String STYLE_VIDEO_A = "Neon";
    public static final String STYLE_VIDEO_B = "Waves";
    public static final String STYLE_DEFAULT = "Classic";
    public static final String ANIMATION_MODE = STYLE_ANIMATED;
    public static final String VIDEO_MODE_ONE = STYLE_VIDEO_A;
    public static final String VIDEO_MODE_TWO = STYLE_VIDEO_B;
    public static final String defaultMessage = STYLE_DEFAULT;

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
