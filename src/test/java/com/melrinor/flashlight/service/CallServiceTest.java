package com.melrinor.flashlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import java.time.Duration;
import java.util.List;

import net.peldetra.AppSettings;
import net.peldetra.Constants;
import net.peldetra.FlashController;
import net.peldetra.OverlayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Phone-state broadcasts into the running CallService: blinking through the camera's flash mode,
 * its rules, and the caller overlay in the window manager.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {

    private static final String NUMBER = "5550123";

    private Application app;
    private ServiceController<CallService> service;

    @Before
    public void setUp() {
        this.app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().setMuted(true);
        AppSettings.getInstance().setTitle(Constants.MODE_ONE);
        battery(80);
        this.service = Robolectric.buildService(CallService.class).create();
    }

    @After
    public void tearDown() {
        // Ends any untimed blink thread still running, and the overlay.
        CallService.onCallIdle(this.service.get());
        OverlayManager.getInstance().removeOverlay();
        this.service.destroy();
    }

    private void battery(int level) {
        this.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
    }

    private void phoneState(int state, String name) {
        shadowOf((TelephonyManager) this.app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        this.app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", name).putExtra("incoming_number", NUMBER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void ring() {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
    }

    private static String flash() {
        return FlashController.getInstance().camera.getParameters().getFlashMode();
    }

    /** True once the flash shows torch within the time. */
    private static boolean torchWithin(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if ("torch".equals(flash())) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    /** True once the flash has stayed off for 700 ms (more than one 250 ms cycle) within the time. */
    private static boolean settlesOffWithin(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        long offSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (!"off".equals(flash())) {
                offSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - offSince >= 700) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl wm = Shadow.extract(this.app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    @Test
    public void ringBlinksUntilOffHook() throws Exception {
        FlashController.getInstance().turnOff();
        ring();
        assertTrue(torchWithin(1000));
        assertFalse(settlesOffWithin(1000));

        phoneState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertTrue(settlesOffWithin(2000));
    }

    @Test
    public void ringShowsCallerOverlayAndTapRemovesIt() throws Exception {
        AppSettings.getInstance().setLedEnabled(true);
        AppSettings.getInstance().setMuted(false);
        ring();
        assertTrue(overlays().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        TextView title = overlay.findViewById(R.id.title);
        long end = System.currentTimeMillis() + 2000;
        while (title.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(this.app.getString(R.string.incoming_call), title.getText().toString());
        assertEquals(NUMBER, ((TextView) overlay.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.video_view).getVisibility());

        overlay.performClick();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void batteryCutOffAndCallFlashSwitchBlockBlinking() throws Exception {
        FlashController.getInstance().turnOff();
        AppSettings.getInstance().setMode(Constants.modeMedium);
        battery(15);
        ring();
        assertFalse(torchWithin(600));

        battery(25);
        AppSettings.getInstance().setMuted(false);
        ring();
        assertFalse(torchWithin(600));

        AppSettings.getInstance().setMuted(true);
        ring();
        assertTrue(torchWithin(600));
    }

    @Test
    public void timedBlinkingStopsAfterItsDurationWithoutOffHook() throws Exception {
        AppSettings.getInstance().setAlertText(Constants.alertShort);
        long start = System.currentTimeMillis();
        ring();
        Thread.sleep(4300 - (System.currentTimeMillis() - start));
        assertTrue(torchWithin(600));
        assertTrue(settlesOffWithin(3000));
    }

    @Test
    public void idleTwoSecondsAfterRingEndsBlinkingAndRemovesOverlay() throws Exception {
        AppSettings.getInstance().setLedEnabled(true);
        ring();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        Thread.sleep(2000);
        assertTrue(torchWithin(600));

        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(1, overlays().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(overlays().isEmpty());
        assertTrue(settlesOffWithin(2000));
    }
}
