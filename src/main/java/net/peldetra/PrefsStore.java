/*
 * Static get and put helpers over one private SharedPreferences file named by prefsName. The file
 * is fetched through AppContext on every call, so AppContext.init must run first. Getters return
 * the supplied default when a key is absent; reading a key stored under a different type throws
 * ClassCastException.
 */
package net.peldetra;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static String prefsName = "flash_light_sp";

    public static void putInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background, so the next get
        // sees the new value.
        getPrefs(AppContext.getContext()).edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs(AppContext.getContext()).edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPrefs(AppContext.getContext()).edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs(AppContext.getContext()).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs(AppContext.getContext()).getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs(AppContext.getContext()).getLong(key, defaultValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        // The platform caches instances per file name, so fetching on each call does not reread
        // the file.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs(AppContext.getContext()).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs(AppContext.getContext()).getBoolean(key, defaultValue);
    }
}
