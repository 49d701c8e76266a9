/*
 * Robolectric tests for SettingActivity that drive time by hand: idle advances the paused main
 * looper, open builds the screen and lets 500 ms of startup work run, and tap clicks a row, lets
 * its ripple end and pops the next started activity. The shadow's started-activity and
 * started-service queues are consumed as they are read, so each check sees only what the preceding
 * action started. Flags live in the AppSettings instance, set before opening or read after a tap.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.service.ShakeService;

import net.peldetra.AppSettings;
import net.peldetra.Constants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screen: each row acts once its 150 ms ripple is over; onResume shows the stored
 * flags; back plays the closing reveal and finishes 400 ms later.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Runs every main-looper task due within ms of fake time; delayed work posted by the screen
     * never runs until this is called.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static SettingActivity open() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Lets delayed work from setup finish before a test taps rows or reads icons.
        idle(500);
        return a;
    }

    /** Taps the row, lets its ripple run and returns the screen it started (class name or null). */
    private static String tap(SettingActivity a, int rowId) {
        a.findViewById(rowId).performClick();
        idle(150);
        // getNextStartedActivity removes the intent it returns, so a row that starts nothing
        // yields null rather than an earlier screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** True if ShakeService was started since the last call (the app's start also starts CallService). */
    private static boolean shakeServiceStarted() {
        boolean found = false;
        // Drains the whole queue rather than stopping at the first match, so a later call only
        // sees services started after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            found |= ShakeService.class.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    private static int iconOf(SettingActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(SettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAfterTheRipple() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = controller.get();
        // This row is clicked by hand to show the ripple delay: nothing starts until 150 ms have
        // passed.
        a.findViewById(R.id.rippleViewA).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(150);
        assertEquals(FeedBackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(NotificationActivity.class.getName(), tap(a, R.id.rippleViewC));
        assertEquals(LedActivity.class.getName(), tap(a, R.id.rippleViewL));
        assertEquals(CallSelectActivity.class.getName(), tap(a, R.id.rippleViewE));
        assertEquals(TermsActivity.class.getName(), tap(a, R.id.rippleViewT));
        assertEquals(LockSettingActivity.class.getName(), tap(a, R.id.rippleViewO));
        assertEquals(AdditionalSettingActivity.class.getName(), tap(a, R.id.rippleViewD));

        // The store link starts its view intent at once, with no ripple wait.
        a.findViewById(R.id.call_toggle).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melrinor.flashlight", store.getDataString());

        // Row B starts no activity but shows a fragment tagged rate; executePendingTransactions is
        // needed because fragment commits run later.
        assertNull(tap(a, R.id.rippleViewB));
        a.getFragmentManager().executePendingTransactions();
        assertNotNull(a.getFragmentManager().findFragmentByTag("rate"));

        // The opened screens' dividers are gone on return.
        controller.pause().resume();
        assertEquals(View.GONE, a.findViewById(R.id.separatorOne).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.separatorTwo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.separatorThree).getVisibility());
    }

    @Test
    public void togglesFlipTheirFlagsIconsAndShakeService() {
        SettingActivity a = open();
        Application app = RuntimeEnvironment.getApplication();
        // Fresh-screen defaults: rate_toggle off, sound_toggle on, shake container hidden.
        // rippleViewS flips the low-battery flag shown by rate_toggle, rippleViewN the
        // torch-at-start flag shown by sound_toggle.
        assertEquals(R.drawable.toggle_off, iconOf(a, R.id.rate_toggle));
        tap(a, R.id.rippleViewS);
        assertTrue(AppSettings.getInstance().isLowBatteryWarningEnabled());
        assertEquals(R.drawable.toggle_on, iconOf(a, R.id.rate_toggle));

        assertEquals(R.drawable.toggle_on, iconOf(a, R.id.sound_toggle));
        tap(a, R.id.rippleViewN);
        assertFalse(AppSettings.getInstance().isTorchOnAtStart());
        assertEquals(R.drawable.toggle_off, iconOf(a, R.id.sound_toggle));

        assertEquals(View.GONE, a.findViewById(R.id.shake_container).getVisibility());
        // rippleViewH flips the shake flag shown by flash_toggle; on shows the container and
        // starts ShakeService, off hides it and stops the service.
        tap(a, R.id.rippleViewH);
        assertTrue(AppSettings.getInstance().isShakeEnabled());
        assertEquals(R.drawable.toggle_on, iconOf(a, R.id.flash_toggle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.shake_container).getVisibility());
        assertTrue(shakeServiceStarted());
        tap(a, R.id.rippleViewH);
        assertFalse(AppSettings.getInstance().isShakeEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.shake_container).getVisibility());
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void resumeShowsStoredFlagsAndRowsFollowThem() {
        AppSettings s = AppSettings.getInstance();
        // Flags are stored before open so onResume reads them instead of defaults; the secure
        // string marks this app's NotificationService as an enabled listener.
        s.setCallFlashEnabled(true);
        s.setCallerScreenEnabled(true);
        s.setLowBatteryWarningEnabled(true);
        s.setTorchOnAtStart(false);
        s.setShakeEnabled(true);
        s.markCallFlashOpened();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", "com.melrinor.flashlight/com.melrinor.flashlight.NotificationService");
        SettingActivity a = open();

        assertEquals(a.getString(R.string.enabled), text(a, R.id.led_cell_status));
        assertEquals(a.getString(R.string.disabled), text(a, R.id.safety_cell_status));
        assertEquals(a.getString(R.string.enabled), text(a, R.id.vibrate_cell_status));
        assertEquals(R.drawable.toggle_on, iconOf(a, R.id.rate_toggle));
        assertEquals(R.drawable.toggle_off, iconOf(a, R.id.sound_toggle));
        assertEquals(R.drawable.toggle_on, iconOf(a, R.id.flash_toggle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.shake_container).getVisibility());
        // With the shake flag stored on, opening the screen alone is expected to start
        // ShakeService.
        assertTrue(shakeServiceStarted());
        assertEquals(View.GONE, a.findViewById(R.id.separatorOne).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.separatorTwo).getVisibility());

        // With these flags stored, the LED and notification rows lead to their detail screens
        // rather than the ones the first test sees.
        assertEquals(LedSettingActivity.class.getName(), tap(a, R.id.rippleViewL));
        assertEquals(NotificationDetailActivity.class.getName(), tap(a, R.id.rippleViewC));
    }

    /** A row action that relayouts the screen after back must not replay the opening reveal. */
    @Test
    public void backSendsRevealStartAndFinishesAfterTheClosingReveal() {
        SettingActivity a = open();
        // The shake row is clicked without idling, so its action is still pending at back; the 400
        // ms idle must run it too, leaving the container visible.
        a.findViewById(R.id.rippleViewH).performClick();
        a.findViewById(R.id.left_icon).performClick();
        assertFalse(a.isFinishing());
        // Index 0 relies on reveal start being the first broadcast this test sends; finishing is
        // deferred, so isFinishing is still false right after back.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Constants.ACTION_REVEAL_START, sent.getAction());

        idle(400);
        assertEquals(View.VISIBLE, a.findViewById(R.id.shake_container).getVisibility());
        assertTrue(a.isFinishing());
    }
}
