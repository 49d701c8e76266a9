// Stand-in for the ad mediation SDK: request builder and static helpers (no ads, no work).
package net.peldetra;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class AdUtils {
    public AdUtils(Context context, String slotId) { }

    public static AdUtils getInstance(Context context) {
        // Builds a fresh object with a null slot id on each call.
        return new AdUtils(context, null);
    }

    public AdUtils attachTo(ViewGroup container) { return this; }
    public AdUtils bind(NativeBinder binder) { return this; }
    /**
     * Returns null, so AdManager.load receives a null holder.
     */
    public AdHolder build() { return null; }
    /** Shows nothing: there is never a loaded ad. */
    public void showAd(Activity activity) { }

    public static Object getAdType(AdObject ad) { return null; }
    public static void preload(Context context) { }
    public static void showAd(Activity activity, AdObject ad, AdHolder holder) { }

    public static AdData getAdData(Map<String, Object> params) { return null; }
    public static Object getReportInfo(Map<String, Object> params) { return null; }
    public static AdReporter createReporter(Object info, AdObject ad) { return null; }
    public static InstallCallback getInstallCallback(Map<String, Object> params) { return null; }
    public static AdConfig getConfig(Map<String, Object> params) { return null; }
    public static String getSlotId(Map<String, Object> params) { return null; }
    public static long getTimeout(Map<String, Object> params) { return 0; }
    public static boolean isClickable(Map<String, Object> params) { return false; }
    public static boolean getOptionFlag(Map<String, Object> params) { return false; }
    public static boolean isSdkAvailable() { return false; }
    public static String newRequestKey() { return null; }

    /**
     * None of the notify and watch helpers reach the listener, so no event is ever delivered.
     */
    public static void notifyError(Handler handler, AdListener<?> listener, AdObject ad, int code, String message, String detail) { }
    public static void notifyLoaded(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void notifyShown(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void notifyDismissed(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void notifyClicked(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void notifyClosed(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void notifyImpression(Handler handler, AdListener<?> listener, AdObject ad) { }
    public static void watchImpression(Logger logger, Handler handler, View view, AdObject ad, AdListener<?> listener, boolean clickable) { }

    /**
     * Reports nothing as downloadable, and installApk installs nothing.
     */
    public static boolean isDownloadable(AdData.DownloadInfo info) { return false; }
    public static void installApk(Context context, String path) { }
}
