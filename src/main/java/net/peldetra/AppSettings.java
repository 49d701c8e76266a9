package net.peldetra;

/**
 * Singleton over PrefsStore for app-wide settings; each default lives in its getter and is never
 * stored.
 */
public class AppSettings {
    private static AppSettings instance;

    private AppSettings() {}

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * Empty until resetId stores the current date under the same key.
     */
    public String getLastId() {
        return PrefsStore.getString(Constants.lastId, "");
    }

    /**
     * Writes false to Constants.firstRun, so isFirstRun returns false from then on.
     */
    public void resetPending() {
        PrefsStore.putBoolean(Constants.firstRun, false);
    }

    public boolean isBannerShown() {
        return PrefsStore.getBoolean(Constants.bannerShown, false);
    }

    public boolean isHidden() {
        return PrefsStore.getBoolean(Constants.hidden, false);
    }

    /**
     * This name selects the blink interval in CallStateReceiver; it falls back to
     * Constants.titleDefault.
     */
    public String getModeName() {
        return PrefsStore.getString(Constants.title, Constants.titleDefault);
    }

    /**
     * Defaults to true, so a fresh install reads as first run until resetPending is called.
     */
    public boolean isFirstRun() {
        return PrefsStore.getBoolean(Constants.firstRun, true);
    }

    public String getRingtone() {
        return PrefsStore.getString(Constants.ringtone, Constants.defaultRingtone);
    }

    public void setAlertText(String value) {
        PrefsStore.putString(Constants.alertText, value);
    }

    public void setVibrateEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.vibrateEnabled, value);
    }

    public void setThreshold(int threshold) {
        PrefsStore.putInt(Constants.threshold, threshold);
    }

    public void setRingtone(String value) {
        PrefsStore.putString(Constants.ringtone, value);
    }

    public void setFlashEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.flashEnabled, value);
    }

    public void setHidden(boolean value) {
        PrefsStore.putBoolean(Constants.hidden, value);
    }

    public boolean isMuted() {
        return PrefsStore.getBoolean(Constants.muted, false);
    }

    /**
     * Defaults to true until clearAutoStart writes false; no method here sets it back to true.
     */
    public boolean isAutoStart() {
        return PrefsStore.getBoolean(Constants.autoStart, true);
    }

    public void setMode(String value) {
        PrefsStore.putString(Constants.mode, value);
    }

    public void setScreenOn(boolean value) {
        PrefsStore.putBoolean(Constants.screenOn, value);
    }

    public boolean isVibrateEnabled() {
        return PrefsStore.getBoolean(Constants.vibrateEnabled, false);
    }

    /**
     * Writes false to the key read by isServiceRunning.
     */
    public void resetLastCheck() {
        PrefsStore.putBoolean(Constants.serviceRunning, false);
    }

    public void setMessage(String value) {
        PrefsStore.putString(Constants.message, value);
    }

    public void setBannerShown(boolean value) {
        PrefsStore.putBoolean(Constants.bannerShown, value);
    }

    public void setLedEnabled(boolean value) {
        PrefsStore.putBoolean(Constants.ledEnabled, value);
    }

    /**
     * Defaults to true when the key was never written.
     */
    public boolean isServiceRunning() {
        return PrefsStore.getBoolean(Constants.serviceRunning, true);
    }

    public boolean isCallPending() {
        return PrefsStore.getBoolean(Constants.callPending, false);
    }

    /**
     * The mode sets the battery cutoff in CallStateReceiver, and the alert text sets the blink
     * duration.
     */
    public String getMode() {
        return PrefsStore.getString(Constants.mode, Constants.defaultMode);
    }

    public void markIntroSeen() {
        PrefsStore.putBoolean(Constants.introSeen, true);
    }

    public boolean isIntroSeen() {
        return PrefsStore.getBoolean(Constants.introSeen, false);
    }

    /**
     * Stores wall-clock milliseconds; getTimestamp returns 0 before the first call.
     */
    public void recordTimestamp() {
        PrefsStore.putLong(Constants.timestamp, System.currentTimeMillis());
    }

    public long getTimestamp() {
        return PrefsStore.getLong(Constants.timestamp, 0L);
    }

    public void clearAutoStart() {
        PrefsStore.putBoolean(Constants.autoStart, false);
    }

    public void markReady() {
        PrefsStore.putBoolean(Constants.ready, true);
    }

    public String getAlertText() {
        return PrefsStore.getString(Constants.alertText, Constants.defaultAlertText);
    }

    public boolean isLedEnabled() {
        return PrefsStore.getBoolean(Constants.ledEnabled, false);
    }

    public boolean isScreenOn() {
        return PrefsStore.getBoolean(Constants.screenOn, false);
    }

    /**
     * Defaults to 50 when no threshold was saved.
     */
    public int getThreshold() {
        return PrefsStore.getInt(Constants.threshold, 50);
    }

    public String getMessage() {
        return PrefsStore.getString(Constants.message, Constants.defaultMessage);
    }

    public boolean isReady() {
        return PrefsStore.getBoolean(Constants.ready, false);
    }

    public void markNotified() {
        PrefsStore.putBoolean(Constants.notified, true);
    }

    public boolean isNotified() {
        return PrefsStore.getBoolean(Constants.notified, false);
    }

    public void setTitle(String value) {
        PrefsStore.putString(Constants.title, value);
    }

    public void setMuted(boolean value) {
        PrefsStore.putBoolean(Constants.muted, value);
    }

    /**
     * Flash defaults to on, while LED, vibrate and screen-on default to off.
     */
    public boolean isFlashEnabled() {
        return PrefsStore.getBoolean(Constants.flashEnabled, true);
    }

    public void markRated() {
        PrefsStore.putBoolean(Constants.rated, true);
    }

    public boolean isRated() {
        return PrefsStore.getBoolean(Constants.rated, false);
    }

    public void markShown() {
        PrefsStore.putBoolean(Constants.shown, true);
    }

    public boolean isShown() {
        return PrefsStore.getBoolean(Constants.shown, false);
    }

    public void markCallPending() {
        PrefsStore.putBoolean(Constants.callPending, true);
    }

    public void resetId() {
        PrefsStore.putString(Constants.lastId, DeviceUtils.getCurrentDate());
    }
}
