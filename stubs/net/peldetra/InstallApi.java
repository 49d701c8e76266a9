// Stand-in for the app-install offer service (requests nothing).
package net.peldetra;

import android.content.Context;

public class InstallApi {
    /**
     * Always returns null.
     */
    public static InstallResponse request(Context context, String pkg, String version, String link, String appId) { return null; }
}
