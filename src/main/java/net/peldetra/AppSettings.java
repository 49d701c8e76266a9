/*
 * Typed reads and writes of the app's settings and one-time flags. Each is a single PrefsStore
 * call under a Constants key, and each getter has its own fixed default. The singleton holds no
 * values itself, so every caller sees what was last written to preferences. CallStateReceiver
 * compares the stored blink speed, flash duration and battery cut-off strings against Constants
 * values on each phone-state broadcast.
 */
package net.peldetra;

public class AppSettings {
    private static AppSettings instance;

    private AppSettings() {}

    /**
     * Created lazily on first call. The object keeps no state, so which instance answers makes no
     * difference to the values read.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * Empty until recordRatePromptDate stores the current date under the same key.
     */
    public String getLastRatePromptDate() {
        return PrefsStore.getString(Constants.lastRatePromptDate, "");
    }

    /**
     * No method here writes true back, so after this call isFirstRun stays false.
     */
    public void clearFirstRun() {
        PrefsStore.putBoolean(Constants.firstRun, false);
    }

    public boolean isShakeEnabled() {
        return PrefsStore.getBoolean(Constants.shakeEnabled, false);
    }

    public boolean isLowBatteryWarningEnabled() {
        return PrefsStore.getBoolean(Constants.lowBatteryWarningEnabled, false);
    }

    /**
     * This speed selects the blink interval in CallStateReceiver; it falls back to
     * Constants.defaultBlinkSpeed.
     */
    public String getBlinkSpeed() {
        return PrefsStore.getString(Constants.blinkSpeed, Constants.defaultBlinkSpeed);
    }

    /**
     * Defaults to true, so a fresh install reads as first run until clearFirstRun is called.
     */
    public boolean isFirstRun() {
        return PrefsStore.getBoolean(Constants.firstRun, true);
    }

    public String getTorchMode() {
        return PrefsStore.getString(Constants.torchMode, Constants.defaultTorchMode);
    }

    /**
     * CallStateReceiver maps Constants.DURATION_5S to 5000 ms and DURATION_30S to 30000 ms; any
     * other string gives a duration of 0.
     */
    public void setFlashDuration(String value) {
        PrefsStore.putString(Constants.flashDuration, value);
    }

    /**
     * Only writes the flag; nothing in this method switches the light.
     */
    public void setTorchOn(boolean value) {
        PrefsStore.putBoolean(Constants.torchOn, value);
    }

    /**
     * Stored as given, with no range check here.
     */
    public void setShakeSensitivity(int sensitivity) {
        PrefsStore.putInt(Constants.shakeSensitivity, sensitivity);
    }

    public void setTorchMode(String value) {
        PrefsStore.putString(Constants.torchMode, value);
    }

    public void setTorchOnAtStart(boolean value) {
        PrefsStore.putBoolean(Constants.torchOnAtStart, value);
    }

    public void setLowBatteryWarningEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.lowBatteryWarningEnabled, value);
    }

    public boolean isCallFlashEnabled() {
        return PrefsStore.getBoolean(Constants.callFlashEnabled, false);
    }

    /**
     * Defaults to true until clearFirstTipPending writes false; no method here sets it back to true.
     */
    public boolean isFirstTipPending() {
        return PrefsStore.getBoolean(Constants.firstTipPending, true);
    }

    /**
     * CallStateReceiver recognises only Constants.CUTOFF_10, CUTOFF_20 and CUTOFF_30. Any other
     * string leaves the call flash allowed at every battery level.
     */
    public void setBatteryCutoff(String value) {
        PrefsStore.putString(Constants.batteryCutoff, value);
    }

    public void setAppNotificationFlashOn(boolean value) {
        PrefsStore.putBoolean(Constants.appNotificationFlashOn, value);
    }

    public boolean isTorchOn() {
        return PrefsStore.getBoolean(Constants.torchOn, false);
    }

    /**
     * Writes false to the key read by isScreenLightGuidePending.
     */
    public void markScreenLightGuideShown() {
        PrefsStore.putBoolean(Constants.screenLightGuidePending, false);
    }

    public void setCallAlertStyle(String value) {
        PrefsStore.putString(Constants.callAlertStyle, value);
    }

    public void setShakeEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.shakeEnabled, value);
    }

    public void setCallerScreenEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.callerScreenEnabled, value);
    }

    public boolean isScreenLightGuidePending() {
        return PrefsStore.getBoolean(Constants.screenLightGuidePending, true);
    }

    public boolean isSettingsVisited() {
        return PrefsStore.getBoolean(Constants.settingsVisited, false);
    }

    /**
     * Read by CallStateReceiver, which keeps the call flash off below this battery level.
     */
    public String getBatteryCutoff() {
        return PrefsStore.getString(Constants.batteryCutoff, Constants.defaultBatteryCutoff);
    }

    /**
     * Like markCallFlashOpened, markCallSelectOpened, markNotificationScreenOpened,
     * markShakeTipShown and markSettingsVisited, this sets a flag to true that no method here
     * clears.
     */
    public void markIntroSeen() {
        PrefsStore.putBoolean(Constants.introSeen, true);
    }

    public boolean isIntroSeen() {
        return PrefsStore.getBoolean(Constants.introSeen, false);
    }

    /**
     * Stores wall-clock milliseconds; getLowBatteryWarningTime returns 0 before the first call.
     */
    public void recordLowBatteryWarningTime() {
        PrefsStore.putLong(Constants.lowBatteryWarningTime, System.currentTimeMillis());
    }

    /**
     * Elapsed time is System.currentTimeMillis() minus this value. With the 0 default, that
     * difference is the full span since the epoch, so any minimum-gap test passes before the first
     * warning is recorded.
     */
    public long getLowBatteryWarningTime() {
        return PrefsStore.getLong(Constants.lowBatteryWarningTime, 0L);
    }

    public void clearFirstTipPending() {
        PrefsStore.putBoolean(Constants.firstTipPending, false);
    }

    public void markCallFlashOpened() {
        PrefsStore.putBoolean(Constants.callFlashOpened, true);
    }

    public String getFlashDuration() {
        return PrefsStore.getString(Constants.flashDuration, Constants.defaultFlashDuration);
    }

    public boolean isCallerScreenEnabled() {
        return PrefsStore.getBoolean(Constants.callerScreenEnabled, false);
    }

    public boolean isAppNotificationFlashOn() {
        return PrefsStore.getBoolean(Constants.appNotificationFlashOn, false);
    }

    /**
     * Defaults to 50 when no sensitivity was saved.
     */
    public int getShakeSensitivity() {
        return PrefsStore.getInt(Constants.shakeSensitivity, 50);
    }

    public String getCallAlertStyle() {
        return PrefsStore.getString(Constants.callAlertStyle, Constants.defaultCallAlertStyle);
    }

    public boolean isCallFlashOpened() {
        return PrefsStore.getBoolean(Constants.callFlashOpened, false);
    }

    public void markCallSelectOpened() {
        PrefsStore.putBoolean(Constants.callSelectOpened, true);
    }

    public boolean isCallSelectOpened() {
        return PrefsStore.getBoolean(Constants.callSelectOpened, false);
    }

    /**
     * Each on-off cycle lasts twice the interval. SPEED_FAST at 250 ms therefore gives two flashes
     * a second, and SPEED_SLOW at 1000 ms gives one flash every 2 s.
     */
    public void setBlinkSpeed(String value) {
        PrefsStore.putString(Constants.blinkSpeed, value);
    }

    public void setCallFlashEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.callFlashEnabled, value);
    }

    /**
     * Torch at start defaults to on, while the caller screen, torch-on and notification flash
     * flags default to off.
     */
    public boolean isTorchOnAtStart() {
        return PrefsStore.getBoolean(Constants.torchOnAtStart, true);
    }

    public void markNotificationScreenOpened() {
        PrefsStore.putBoolean(Constants.notificationScreenOpened, true);
    }

    public boolean isNotificationScreenOpened() {
        return PrefsStore.getBoolean(Constants.notificationScreenOpened, false);
    }

    public void markShakeTipShown() {
        PrefsStore.putBoolean(Constants.shakeTipShown, true);
    }

    public boolean isShakeTipShown() {
        return PrefsStore.getBoolean(Constants.shakeTipShown, false);
    }

    public void markSettingsVisited() {
        PrefsStore.putBoolean(Constants.settingsVisited, true);
    }

    /**
     * Stores whatever string DeviceUtils.getCurrentDate returns, so anything compared with
     * getLastRatePromptDate must use that same form.
     */
    public void recordRatePromptDate() {
        PrefsStore.putString(Constants.lastRatePromptDate, DeviceUtils.getCurrentDate());
    }
}
