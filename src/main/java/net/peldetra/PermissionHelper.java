/*
 * Requests phone state and contacts at run time and, if needed, opens the overlay settings page
 * for this app. Below API 23 it does nothing.
 */
package net.peldetra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Asks what the call flash and the caller overlay need: phone state and contacts at run time, and
 * the overlay permission screen when drawing over other apps is not allowed yet.
 */
public class PermissionHelper {

    public static void request(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 1; the answer arrives in the activity's onRequestPermissionsResult, and
            // this method does not wait for it.
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS}, 1);
            if (!Settings.canDrawOverlays(activity)) {
                // The package: URI opens the overlay settings page for this app only.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            }
        }
    }
}
