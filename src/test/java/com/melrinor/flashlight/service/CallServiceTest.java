/*
 * Tests that drive a created (never started) CallService with phone-state broadcasts and check the
 * two effects from the test thread. The flash mode on FlashController's camera is polled in real
 * time, because blinking runs on a thread of its own. Window views from Robolectric's window
 * manager appear only once the main looper is advanced. Settings and the flash live in the
 * AppSettings and FlashController singletons, which outlast each test. For that reason setUp
 * resets call flash, blink speed and battery, and tearDown idles the service and waits for the
 * flash to stay off, so no blink thread runs into the next test.
 */
package com.melrinor.flashlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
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

    /**
     * Sent as incoming_number and matched by the Contacts provider's row, so the known-caller
     * lookup finds a name.
     */
    private static final String NUMBER = "5550123";

    private Application app;
    /**
     * Only create() is called on it; the broadcasts, not onStartCommand, are what drive the
     * service.
     */
    private ServiceController<CallService> service;

    @Before
    public void setUp() {
        this.app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().setCallFlashEnabled(true);
        AppSettings.getInstance().setBlinkSpeed(Constants.SPEED_FAST);
        // Every test starts at 80 of 100, so the battery check passes unless a test lowers it.
        battery(80);
        this.service = Robolectric.buildService(CallService.class).create();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Ends any untimed blink thread still running and lets it finish, and the overlay.
        CallService.onCallIdle(this.service.get());
        settlesOffWithin(2500);
        // OverlayManager is a singleton, so an overlay left by one test would otherwise still be
        // in the window manager for the next.
        OverlayManager.getInstance().removeOverlay();
        this.service.destroy();
    }

    private void battery(int level) {
        // Sticky, so a later registration for ACTION_BATTERY_CHANGED receives this last intent;
        // with scale 100 the level reads directly as a percentage.
        this.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
    }

    private void phoneState(int state, String name) {
        // The TelephonyManager call state and the broadcast's state extra are set to the same
        // value, so they agree whichever of the two the service reads.
        shadowOf((TelephonyManager) this.app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        this.app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", name).putExtra("incoming_number", NUMBER));
        // idle() runs only work that is due now, such as the receiver; anything posted with a
        // delay, like the overlay, still waits for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void ring() {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
    }

    private static String flash() {
        // The controller releases the camera whenever the flash goes off.
        Camera camera = FlashController.getInstance().camera;
        // Gives the camera's flash mode string, or "off" when no camera is held, so "off" covers
        // both a released camera and one set to off.
        return camera == null ? "off" : camera.getParameters().getFlashMode();
    }

    /** True once the flash shows torch within the time. */
    private static boolean torchWithin(long ms) throws InterruptedException {
        // Uses wall-clock time because the blink thread runs in real time, unlike the main looper,
        // which moves only when the test idles it.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if ("torch".equals(flash())) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    /** True once the flash has stayed off for 1 s (two 250 ms on/off cycles) within the time. */
    private static boolean settlesOffWithin(long ms) throws InterruptedException {
        // offSince restarts on every non-off reading, so true needs 1000 ms of unbroken off
        // readings; with 2500 ms, a last torch reading at 1400 ms succeeds at 2400, and one at
        // 1600 ms fails.
        long end = System.currentTimeMillis() + ms;
        long offSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (!"off".equals(flash())) {
                offSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - offSince >= 1000) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl wm = Shadow.extract(this.app.getSystemService(Context.WINDOW_SERVICE));
        // Lists the views added through the window manager, as Robolectric's shadow records them.
        return wm.getViews();
    }

    /** Waits for the contact lookup thread, then runs the binder it posts; returns the title. */
    private static String boundTitle(View overlay) throws InterruptedException {
        TextView title = overlay.findViewById(R.id.title);
        long end = System.currentTimeMillis() + 5000;
        // An empty title means the lookup has not bound yet; after 5 s the loop gives up and the
        // empty text is returned, so the assertion fails instead of hanging.
        while (title.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Also runs the window's first layout pass, which attaches the overlay's views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return title.getText().toString();
    }

    /** The system contacts, holding one person with the test number and a photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The column names match ContactsContract's display name, phone number and photo URI
            // columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1", "photo_uri"});
            // The uri, projection and selection are ignored, so every query through this authority
            // returns this single row, whatever number is asked for.
            cursor.addRow(new Object[]{"Ann", NUMBER, "content://com.android.contacts/display_photo/1"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void ringBlinksUntilOffHook() throws Exception {
        // Starts from a released camera, since the FlashController singleton may still hold state
        // from an earlier test.
        FlashController.getInstance().turnOff();
        ring();
        assertTrue(torchWithin(2000));
        // Within 1.5 s the flash never stays off for a whole second, which shows it is still
        // blinking while the phone rings.
        assertFalse(settlesOffWithin(1500));

        phoneState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Going off-hook stops the blinking without an idle broadcast.
        assertTrue(settlesOffWithin(2500));
    }

    @Test
    public void ringShowsCallerOverlayAndTapRemovesIt() throws Exception {
        AppSettings.getInstance().setCallerScreenEnabled(true);
        // Call flash is off, so only the overlay is under test and no blink thread is started.
        AppSettings.getInstance().setCallFlashEnabled(false);
        ring();
        // The overlay is not added while the receiver runs; it appears only after a second of
        // looper time.
        assertTrue(overlays().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        // No contacts provider is registered in this test, so the title falls back to the
        // incoming-call string.
        assertEquals(this.app.getString(R.string.incoming_call), boundTitle(overlay));
        assertEquals(NUMBER, ((TextView) overlay.findViewById(R.id.message)).getText().toString());
        assertEquals(R.drawable.vdr_icon, shadowOf(((ImageView) overlay.findViewById(R.id.photo_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.video_view).getVisibility());

        // A second ring replaces the overlay, and a tap removes it.
        ring();
        // The count stays at 1 after the second ring, so the earlier overlay is replaced rather
        // than stacked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        overlays().get(0).performClick();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void knownCallerShowsContactNameAndPhotoRequest() throws Exception {
        // Registers Contacts under the system contacts authority, so the service's lookup reaches
        // the row for Ann.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AppSettings.getInstance().setCallerScreenEnabled(true);
        AppSettings.getInstance().setCallFlashEnabled(false);
        ring();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View overlay = overlays().get(0);
        assertEquals("Ann", boundTitle(overlay));
        assertEquals(NUMBER, ((TextView) overlay.findViewById(R.id.message)).getText().toString());
        // Picasso took the photo view over for the contact's photo: the default icon is gone.
        assertNull(((ImageView) overlay.findViewById(R.id.photo_icon)).getDrawable());
    }

    @Test
    public void batteryCutOffAndCallFlashSwitchBlockBlinking() throws Exception {
        FlashController.getInstance().turnOff();
        // With the cut-off set and the battery at 15, the ring must not blink.
        AppSettings.getInstance().setBatteryCutoff(Constants.CUTOFF_20);
        battery(15);
        ring();
        // 600 ms covers more than one 250 ms cycle, so a blink would have been seen by then.
        assertFalse(torchWithin(600));

        // Raising the battery to 25 lifts that block, leaving only the call-flash switch to stop
        // the second ring.
        battery(25);
        AppSettings.getInstance().setCallFlashEnabled(false);
        ring();
        assertFalse(torchWithin(600));

        AppSettings.getInstance().setCallFlashEnabled(true);
        // Each ring reads the battery and the settings again, since they change between rings
        // without the service being rebuilt.
        ring();
        assertTrue(torchWithin(2000));
    }

    @Test
    public void timedBlinkingStopsAfterItsDurationWithoutOffHook() throws Exception {
        AppSettings.getInstance().setFlashDuration(Constants.DURATION_5S);
        long start = System.currentTimeMillis();
        ring();
        // Sleeps until 4300 ms after the ring began, counting the time ring() itself took; if
        // ring() took 100 ms, the sleep is 4200 ms.
        Thread.sleep(4300 - (System.currentTimeMillis() - start));
        // A torch reading by about 5000 ms shows the timed blinking was still running near the end
        // of its duration.
        assertTrue(torchWithin(700));
        // Blinking then stops by itself, without an off-hook or idle broadcast.
        assertTrue(settlesOffWithin(4000));
    }

    @Test
    public void idleTwoSecondsAfterRingEndsBlinkingAndRemovesOverlay() throws Exception {
        AppSettings.getInstance().setCallerScreenEnabled(true);
        ring();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        // Real time passes so the idle broadcast arrives more than two seconds after the ring,
        // while the blink thread keeps running.
        Thread.sleep(2000);
        assertTrue(torchWithin(1000));

        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);
        // The overlay is still there right after the idle broadcast, so its removal is posted to
        // the looper and not done in the receiver.
        assertEquals(1, overlays().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(overlays().isEmpty());
        assertTrue(settlesOffWithin(3000));
    }
}
