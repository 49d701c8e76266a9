/*
 * Singleton for six boolean options, each stored in PrefsStore under its Constants key and read
 * with a default of false. The options are notification flash, SMS flash, social flash, battery
 * saver, lock-screen only and silent-mode only. The singleton keeps no values itself, so every
 * read reflects the last write.
 */
package net.peldetra;

public class OptionStore {
    private static OptionStore instance;

    private OptionStore() {}

    /**
     * Created on first call. Since it has no fields, every caller sees the same stored values.
     */
    public static OptionStore getInstance() {
        if (instance == null) {
            instance = new OptionStore();
        }
        return instance;
    }

    /**
     * Writes go through PrefsStore, which updates the in-memory values at once and saves them to
     * disk asynchronously.
     */
    public void setNotificationFlashEnabled(boolean b) {
        PrefsStore.putBoolean(Constants.notificationFlash, b);
    }

    public boolean isSmsFlashEnabled() {
        return PrefsStore.getBoolean(Constants.smsFlash, false);
    }

    public void setSmsFlashEnabled(boolean b) {
        PrefsStore.putBoolean(Constants.smsFlash, b);
    }

    public boolean isBatterySaverEnabled() {
        return PrefsStore.getBoolean(Constants.batterySaver, false);
    }

    public void setLockScreenOnly(boolean b) {
        PrefsStore.putBoolean(Constants.lockScreenOnly, b);
    }

    public boolean isSocialFlashEnabled() {
        return PrefsStore.getBoolean(Constants.socialFlash, false);
    }

    public void setSilentModeOnly(boolean b) {
        PrefsStore.putBoolean(Constants.silentModeOnly, b);
    }

    public boolean isLockScreenOnly() {
        return PrefsStore.getBoolean(Constants.lockScreenOnly, false);
    }

    public void setBatterySaverEnabled(boolean b) {
        PrefsStore.putBoolean(Constants.batterySaver, b);
    }

    public boolean isSilentModeOnly() {
        return PrefsStore.getBoolean(Constants.silentModeOnly, false);
    }

    public void setSocialFlashEnabled(boolean b) {
        PrefsStore.putBoolean(Constants.socialFlash, b);
    }

    public boolean isNotificationFlashEnabled() {
        return PrefsStore.getBoolean(Constants.notificationFlash, false);
    }
}
