/*
 * Robolectric tests for the two notification-flash screens. The first test opens
 * NotificationActivity, taps its back text to start the system listener settings, waits for the
 * background access poller, then grants access through the secure setting and pumps the main
 * looper until the screen finishes and opens NotificationDetailActivity. The second installs fake
 * packages and checks how NotificationDetailActivity groups them and how taps update
 * NotificationStore, row icons and AppSettings.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinor.flashlight.NotificationService;
import com.melrinor.flashlight.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.peldetra.AppSettings;
import net.peldetra.NotificationStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notification flash screens: granting notification access, and picking
 * the apps whose notifications flash.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {

    /**
     * Returns the resource id the view's drawable was created from, so assertions compare drawable
     * ids; the view must be an ImageView whose drawable came from a resource.
     */
    private static int iconOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits until the access poller has made its first check and sleeps: access granted before
     * that first check never calls back.
     */
    private static void awaitPoller() throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; on timeout it returns quietly and the
        // later isFinishing assertion is what fails.
        for (int i = 0; i < 500; i++) {
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                // A top frame in the Thread class means the thread is parked in a call such as
                // sleep, and AccessPoller in the stack text picks out the poller thread.
                if (stack.length > 0 && stack[0].getClassName().equals(Thread.class.getName())
                        && Arrays.toString(stack).contains("net.peldetra.AccessPoller")) {
                    return;
                }
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void grantingAccessWhilePollingOpensTheAppPicker() throws InterruptedException {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        activity.findViewById(R.id.text_back).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        awaitPoller();

        // The value takes the form package/service class name, and it is written only after
        // awaitPoller so that a later poll sees the change.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/" + NotificationService.class.getName());
        // The poller runs on its own thread, so real time must pass; each round sleeps, then idles
        // the main looper so work posted there runs, for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The label is set as nonLocalizedLabel so no resources are needed; passing
     * ApplicationInfo.FLAG_SYSTEM marks the package as a system app.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> titles(LinearLayout rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.textview_color)).getText().toString());
        }
        return titles;
    }

    /**
     * An absent title gives index -1 and getChildAt then returns null, so a missing row surfaces
     * as a NullPointerException in the caller.
     */
    private static View rowTitled(LinearLayout rows, String title) {
        return rows.getChildAt(titles(rows).indexOf(title));
    }

    @Test
    public void pickingAppsTogglesTheStoreAndTheSwitchFlips() {
        install("org.example.notes", "Notes", 0);
        install("com.whatsapp", "WhatsApp", 0);
        install("org.example.system", "SystemTool", ApplicationInfo.FLAG_SYSTEM);
        NotificationDetailActivity activity = Robolectric.buildActivity(NotificationDetailActivity.class).setup().get();

        // Expects the system package to be left out, the social package to be the only row in the
        // social list, and the rest in the other list.
        LinearLayout social = activity.findViewById(R.id.layout_awhite);
        LinearLayout others = activity.findViewById(R.id.layout_ablack);
        assertEquals(1, social.getChildCount());
        assertTrue(titles(social).contains("WhatsApp"));
        assertTrue(titles(others).contains("Notes"));
        assertFalse(titles(others).contains("SystemTool"));
        assertFalse(titles(others).contains("WhatsApp"));

        // Each tap toggles the package in NotificationStore and swaps the row icon; the count of 2
        // assumes the store starts empty, and a second tap removes only that package.
        View row = rowTitled(others, "Notes");
        View picker = row.findViewById(R.id.imageview_type);
        assertEquals(R.drawable.ic_unselect, iconOf(picker));
        row.performClick();
        assertTrue(NotificationStore.getInstance().contains("org.example.notes"));
        assertEquals(R.drawable.ic_select, iconOf(picker));
        rowTitled(social, "WhatsApp").performClick();
        assertEquals(2, NotificationStore.getInstance().getAll().size());
        row.performClick();
        assertFalse(NotificationStore.getInstance().contains("org.example.notes"));
        assertTrue(NotificationStore.getInstance().contains("com.whatsapp"));
        assertEquals(R.drawable.ic_unselect, iconOf(picker));

        // Same id as the row pickers: the activity-wide lookup returns the first match in the view
        // tree, so it finds the screen's switch only while that precedes the rows.
        View toggle = activity.findViewById(R.id.imageview_type);
        assertEquals(R.drawable.main_guide_turnoff, iconOf(toggle));
        toggle.performClick();
        assertTrue(AppSettings.getInstance().isAppNotificationFlashOn());
        assertEquals(R.drawable.main_guide_turnon, iconOf(toggle));
        toggle.performClick();
        assertFalse(AppSettings.getInstance().isAppNotificationFlashOn());
        assertEquals(R.drawable.main_guide_turnoff, iconOf(toggle));
    }
}
