/*
 * Keeps a list of package names as one comma-joined preference string. The list is rebuilt on
 * every read, and the whole string is written back on each change.
 */
package net.peldetra;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Package names whose notifications flash the torch. They are kept comma-joined in the app's
 * preferences, so the listener service reads them even in a new process.
 */
public class NotificationStore {

    /**
     * Created lazily by the synchronized getInstance; the object holds no other state, since every
     * call goes to PrefsStore.
     */
    private static NotificationStore instance;

    public static synchronized NotificationStore getInstance() {
        if (instance == null) {
            instance = new NotificationStore();
        }
        return instance;
    }

    /** A new list on every call. */
    public ArrayList<String> getAll() {
        String joined = PrefsStore.getString(Constants.notificationApps, "");
        ArrayList<String> all = new ArrayList<>();
        // An empty string means no apps, because splitting it would give one empty name.
        if (!joined.isEmpty()) {
            all.addAll(Arrays.asList(joined.split(",")));
        }
        return all;
    }

    public boolean contains(String packageName) {
        return getAll().contains(packageName);
    }

    public void add(String packageName) {
        ArrayList<String> all = getAll();
        // There is no duplicate check, so adding a name already present stores it twice, for
        // example a,b,a.
        all.add(packageName);
        PrefsStore.putString(Constants.notificationApps, TextUtils.join(",", all));
    }

    public void remove(String packageName) {
        ArrayList<String> all = getAll();
        // ArrayList.remove(Object) drops only the first matching entry, and nothing changes if the
        // name is absent.
        all.remove(packageName);
        PrefsStore.putString(Constants.notificationApps, TextUtils.join(",", all));
    }
}
