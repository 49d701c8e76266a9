/*
 * Static device helpers read the status bar height, screen width, dp-to-pixel scale, system
 * brightness, connectivity, installed packages and the current date. Several read AppContext's
 * context, while the brightness and package checks use the resolver or context the caller passes
 * in.
 */
package net.peldetra;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 设备信息工具类，提供一些与设备系统相关的常用功能
 */
public final class DeviceUtils {

    public static int getStatusBarHeight() {
        int result = 0;
        // Below KitKat, or when the dimension resource is not found, the height stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//Android 4.4 及以上版本
            int resourceId = AppContext.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = AppContext.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 功能描述：把dp转为px
     */
    public static int dpToPx(float dp) {
        float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dp * scale + 0.5f);
    }

    //Android 获取当前屏幕亮度（0-100）

    public static int getScreenBrightness(ContentResolver resolver) {
        try {
            // The stored value runs from 0 to 255 and is mapped to 0–100 with truncation, so 128
            // becomes 50.
            int screenBrightness = Settings.System.getInt(resolver,
                    "screen_brightness");
            // 获取屏幕亮度
            return (int)(screenBrightness / 255f * 100);
        } catch (Exception e) {
            // 50 is returned whenever the setting cannot be read.
            return 50;
        }
    }

    /**
     * 设置系统屏幕亮度
     *
     * @param screenBrightness 屏幕亮度值 0-100
     */

    public static void setScreenBrightness(ContentResolver resolver, int screenBrightness) {
        // Clamps input to 0–100 first, so -5 becomes 0 and 130 becomes 100.
        screenBrightness = screenBrightness >= 0 ? screenBrightness : 0;
        screenBrightness = screenBrightness <= 100? screenBrightness : 100;
        // 如果是自动亮度调节，先切换为手动调节
        try {
            // Automatic brightness is switched to manual first so the stored value is used.
            if (Settings.System.getInt(resolver, "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(resolver,
                        "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
            // Maps back to 0–255 with truncation: 50 becomes 127, which getScreenBrightness reads
            // back as 49.
            Settings.System.putInt(resolver,
                    "screen_brightness", (int)(screenBrightness * 255 / 100f));
        } catch (Exception e) {
            // Any exception here, such as a SecurityException when the app may not write system
            // settings, is swallowed, so the caller gets no signal.
            return;
        }
    }

    /**
     * 获取系统当前时间
     */
    public static String getCurrentDate(){
        Date currentTime = new Date();
        // The date is formatted in the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(currentTime);
    }

    public static boolean isNetworkAvailable(){
        // Returns false when no context is available or there is no active network.
        if (AppContext.getContext() != null){
            ConnectivityManager manager = (ConnectivityManager)AppContext.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * True when the package manager knows the package.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for basic info only; a NameNotFoundException for an unknown package is
            // caught and yields false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
