/*
 * Exercises MainActivity with Robolectric and the real FlashController. The torch state is learned
 * from the controller's camera: its flash mode, or off when the controller holds no camera. Torch
 * changes run on worker threads, so the helpers mix real sleeps with draining the paused main
 * looper: awaitFlash and flashModesSeen poll in real time, while idle advances looper time.
 * AppSettings and FlashController are shared singletons that outlive each activity, so tests set
 * flags before launch and the @After step turns the torch off.
 */
package com.melrinor.flashlight.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.ScrollSelectBottomView;

import net.peldetra.AppSettings;
import net.peldetra.Constants;
import net.peldetra.FlashController;
import net.peldetra.OptionsDialogFragment;
import net.peldetra.PrefsStore;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's uses, each run from the real MainActivity the way a user does it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds the controller of the latest launch so a test can drive pause, resume and newIntent on
     * it; each launch replaces it.
     */
    private static ActivityController<MainActivity> controller;

    private static MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static String flashMode() {
        // The controller releases the camera whenever the flash goes off.
        Camera camera = FlashController.getInstance().camera;
        return camera == null ? "off" : camera.getParameters().getFlashMode();
    }

    /** Waits for the torch threads to reach the mode, then runs what they posted to the UI. */
    private static void awaitFlash(String mode) throws InterruptedException {
        // Polls every 10 ms for up to 300 rounds, about 3 s, and the final assertion fails if the
        // mode is never reached.
        for (int i = 0; i < 300 && !mode.equals(flashMode()); i++) {
            Thread.sleep(10);
        }
        // The extra 50 ms lets the worker post its UI update before the looper is drained.
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
        assertEquals(mode, flashMode());
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int iconOf(MainActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Idles first so a dialog added through a posted task is in the fragment manager before the
     * lookup; returns null when no fragment has the tag.
     */
    private static DialogFragment dialog(MainActivity a, String tag) {
        shadowOf(getMainLooper()).idle();
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment d, int id) {
        // Clicks inside the dialog's own view tree, then drains the looper so dismissals and
        // started activities take effect.
        d.getDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void back(MainActivity a) {
        // Sends a full down-up pair, as a real key press does, so handling on either event is
        // reached.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }

    private static void touch(View v, int action, float x, float y, long time) {
        // The event goes straight to the view, so x and y are in that view's own frame.
        v.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    /** Scrolls the mode slider near the item and lets it settle. */
    private static void chooseMode(MainActivity a, int index) {
        ScrollSelectBottomView bar = a.findViewById(R.id.bottom_bar);
        View scroll = ScrollSelectBottomView.getScrollView(bar);
        // The first item's width is used for every item, so this assumes equal item widths. For
        // example, with 90 px items, index 3 scrolls to 3*90+30 = 300 px, a third of the way into
        // item 3.
        int itemWidth = ScrollSelectBottomView.getTextViews(bar).get(0).getWidth();
        scroll.scrollTo(index * itemWidth + itemWidth / 3, 0);
        // The ACTION_UP after the scroll lets the bar settle on an item; the 500 ms idle covers
        // that settling.
        touch(scroll, MotionEvent.ACTION_UP, 10, 10, SystemClock.uptimeMillis());
        idle(500);
    }

    private static Set<String> flashModesSeen(long ms) throws InterruptedException {
        // Samples every 5 ms of real time and keeps the distinct modes, so blinking shows up as
        // both "torch" and "off" in the set.
        Set<String> seen = new HashSet<>();
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            seen.add(flashMode());
            Thread.sleep(5);
        }
        return seen;
    }

    private static int brightness() throws Exception {
        // Reads the raw system brightness, on the 0 to 255 scale, which the screen-light mode
        // writes.
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness");
    }

    @After
    public void stopTorchThreads() throws InterruptedException {
        // A poller left running would switch the shared camera during the next test.
        AppSettings.getInstance().setTorchOn(false);
        // The short real sleep gives running worker threads time to see the flag change before the
        // next test starts.
        Thread.sleep(20);
    }

    @Test
    public void torchGoesOnAtStartAndModeIsResetToSteady() {
        // A blink mode is stored before launch to show that launching resets it to MODE_STEADY.
        AppSettings.getInstance().setTorchMode(Constants.BLINK_FAST);
        MainActivity a = launch();
        assertEquals("torch", flashMode());
        assertTrue(AppSettings.getInstance().isTorchOn());
        assertEquals(Constants.MODE_STEADY, AppSettings.getInstance().getTorchMode());
        assertEquals(R.drawable.flash_toggle_on, iconOf(a, R.id.image_bottom));
        assertEquals(R.drawable.top_open, iconOf(a, R.id.imageview_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.topbarbg).getVisibility());

        // Torch-on-at-start is turned off only here, so the first launch relies on its stored
        // value being on.
        AppSettings.getInstance().setTorchOnAtStart(false);
        MainActivity b = launch();
        assertEquals("off", flashMode());
        assertFalse(AppSettings.getInstance().isTorchOn());
        assertEquals(R.drawable.flash_toggle_off, iconOf(b, R.id.image_bottom));
        assertEquals(R.drawable.top_close, iconOf(b, R.id.imageview_type));
    }

    @Test
    public void toggleSwitchesTorchAndShowsShakeTipOnce() throws Exception {
        MainActivity a = launch();
        // The camera is captured while the torch is on so that its released state can be checked
        // after the controller lets go of it.
        Camera camera = FlashController.getInstance().camera;
        a.findViewById(R.id.imageview_type).performClick();
        awaitFlash("off");
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(R.drawable.flash_toggle_off, iconOf(a, R.id.image_bottom));
        assertFalse(AppSettings.getInstance().isTorchOn());
        // The shake tip must appear within 500 ms of looper time after the first switch-off, and
        // it is recorded as shown.
        idle(500);
        assertNotNull(dialog(a, "shake_tip"));
        assertTrue(AppSettings.getInstance().isShakeTipShown());
        click(dialog(a, "shake_tip"), R.id.ok_button);

        // After switching back on, the icon is flashicon_white rather than flash_toggle_on, and
        // the tip is not shown a second time.
        a.findViewById(R.id.imageview_type).performClick();
        awaitFlash("torch");
        assertEquals(R.drawable.flashicon_white, iconOf(a, R.id.image_bottom));
        assertTrue(AppSettings.getInstance().isTorchOn());
        idle(500);
        assertNull(dialog(a, "shake_tip"));
    }

    @Test
    public void lowBatteryAsksFirstAndConfirmingTurnsTorchOn() throws Exception {
        AppSettings.getInstance().setLowBatteryWarningEnabled(true);
        AppSettings.getInstance().setTorchOnAtStart(false);
        // A sticky ACTION_BATTERY_CHANGED with level 10 of scale 100 gives 10%, under the 15%
        // line, and it stays available to later receivers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 10).putExtra("scale", 100));
        MainActivity a = launch();
        a.findViewById(R.id.imageview_type).performClick();
        click(dialog(a, "less15"), R.id.negative_button);
        assertEquals("off", flashMode());
        assertFalse(AppSettings.getInstance().isTorchOn());

        // Backdating the stored warning time by 31 minutes (1,860,000 ms), more than the 30-minute
        // gap, lets the prompt show again.
        PrefsStore.putLong(Constants.lowBatteryWarningTime, System.currentTimeMillis() - 31 * 60 * 1000L);
        a.findViewById(R.id.imageview_type).performClick();
        click(dialog(a, "less15"), R.id.positive_button);
        awaitFlash("torch");
        assertTrue(AppSettings.getInstance().isTorchOn());
    }

    @Test
    public void lowBatteryPromptOnlyBelow15PercentAndOncePer30Minutes() throws Exception {
        AppSettings.getInstance().setLowBatteryWarningEnabled(true);
        AppSettings.getInstance().setTorchOnAtStart(false);
        // Exactly 15% gives no prompt, so only levels strictly below 15% ask first.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 15).putExtra("scale", 100));
        MainActivity a = launch();
        a.findViewById(R.id.imageview_type).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(dialog(a, "less15"));
        awaitFlash("torch");

        // At 5% the level alone would prompt, but a warning recorded just now keeps the prompt
        // away for the 30-minute gap.
        a.findViewById(R.id.imageview_type).performClick();
        awaitFlash("off");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 5).putExtra("scale", 100));
        AppSettings.getInstance().recordLowBatteryWarningTime();
        a.findViewById(R.id.imageview_type).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(dialog(a, "less15"));
        awaitFlash("torch");
    }

    @Test
    public void sliderChoosesBlinkSosAndSteady() throws Exception {
        MainActivity a = launch();
        // Slider positions map to modes: 0 is steady, 2 is BLINK_MEDIUM, 3 is BLINK_FAST and 4 is
        // SOS.
        chooseMode(a, 3);
        assertEquals(Constants.BLINK_FAST, AppSettings.getInstance().getTorchMode());
        ScrollSelectBottomView bar = a.findViewById(R.id.bottom_bar);
        assertEquals(0xFFCB4A31, ((TextView) ScrollSelectBottomView.getTextViews(bar).get(3)).getCurrentTextColor());
        // 700 ms of samples must see both states, so at least one full on-off change happens in
        // that time.
        Set<String> seen = flashModesSeen(700);
        assertTrue(seen.contains("torch") && seen.contains("off"));

        chooseMode(a, 4);
        assertEquals("SOS", AppSettings.getInstance().getTorchMode());
        seen = flashModesSeen(900);
        assertTrue(seen.contains("torch") && seen.contains("off"));

        // After switching back to steady, a 1.2 s wait lets any blink cycle in flight end; then
        // 300 ms of samples must contain only "torch".
        chooseMode(a, 0);
        assertEquals(Constants.MODE_STEADY, AppSettings.getInstance().getTorchMode());
        Thread.sleep(1200);
        assertEquals("torch", flashMode());
        assertEquals("[torch]", flashModesSeen(300).toString());
    }

    @Test
    public void blinkingStopsWhenTheTorchGoesOff() throws Exception {
        MainActivity a = launch();
        chooseMode(a, 2);
        assertEquals(Constants.BLINK_MEDIUM, AppSettings.getInstance().getTorchMode());
        a.findViewById(R.id.imageview_type).performClick();
        // The flag clears on the UI thread once the worker has switched the flash off.
        for (int i = 0; i < 300 && AppSettings.getInstance().isTorchOn(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(AppSettings.getInstance().isTorchOn());
        // After 1.3 s for the blinker to stop, 1.1 s of samples must all be "off", so no thread
        // keeps switching the flash.
        Thread.sleep(1300);
        assertEquals("[off]", flashModesSeen(1100).toString());
    }

    @Test
    public void screenLightDimsDragsAndDoubleTapsThenReturns() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Automatic mode and level 200 are set first so that the values the screen-light mode
        // writes can be told apart from them.
        Settings.System.putInt(cr, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        Settings.System.putInt(cr, "screen_brightness", 200);
        MainActivity a = launch();
        View pane = a.findViewById(R.id.touchpane);
        a.findViewById(R.id.step_1).performClick();
        assertEquals(View.VISIBLE, pane.getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.main_ui).getVisibility());
        assertEquals(0xFF000000, ((ColorDrawable) pane.getBackground()).getColor());
        // Entering screen light sets 27% of 255: 6885/100 = 68.85, cast to 68.
        assertEquals((int) (27 * 255 / 100f), brightness());
        assertEquals(R.drawable.light_guide_one, iconOf(a, R.id.iv_down));
        // The guide image changes after 3 s of looper time and is hidden after another 3 s.
        idle(3000);
        assertEquals(R.drawable.light_guide_two, iconOf(a, R.id.iv_down));
        idle(3000);
        assertEquals(View.GONE, a.findViewById(R.id.iv_down).getVisibility());

        // Dragging up by one circle size, in two moves, raises the scale from 1 to 2.
        long t = SystemClock.uptimeMillis();
        touch(pane, MotionEvent.ACTION_DOWN, 100, 400, t);
        touch(pane, MotionEvent.ACTION_MOVE, 100, 400 - MainActivity.getCircleSize(a) / 2, t + 25);
        touch(pane, MotionEvent.ACTION_MOVE, 100, 400 - MainActivity.getCircleSize(a), t + 50);
        touch(pane, MotionEvent.ACTION_UP, 100, 400 - MainActivity.getCircleSize(a), t + 60);
        // At scale 2, brightness is 54% of 255: 137.7, cast to 137. The png view's rotation is
        // 60/2.66, about 22.56 degrees.
        assertEquals(0xFF7C7C7C, ((ColorDrawable) pane.getBackground()).getColor());
        assertEquals((int) (54 * 255 / 100f), brightness());
        assertEquals(60f / 2.66f, a.findViewById(R.id.png).getRotation(), 0.01f);

        // A short tap at the same point, 40 ms after the drag ended, sets full brightness, 255,
        // along with the asserted pane color.
        touch(pane, MotionEvent.ACTION_DOWN, 100, 400, t + 100);
        touch(pane, MotionEvent.ACTION_UP, 100, 400, t + 120);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) pane.getBackground()).getColor());
        assertEquals(255, brightness());

        a.findViewById(R.id.step_0).performClick();
        assertEquals(View.INVISIBLE, pane.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_ui).getVisibility());
        // On leaving, brightness is 78% of 255: 198.9, cast to 198, not the 200 set before the
        // test entered screen light.
        assertEquals((int) (78 * 255 / 100f), brightness());
    }

    @Test
    public void settingsOpensAndTipShowsUntilSettingsClose() {
        MainActivity a = launch();
        // The settings button both starts SettingActivity and marks settings as visited, and the
        // hint is then GONE.
        a.findViewById(R.id.toggle).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppSettings.getInstance().isSettingsVisited());
        assertEquals(View.GONE, a.findViewById(R.id.hint).getVisibility());

        // top_bg appears after a pause and 500 ms, and a later ACTION_REVEAL_START broadcast hides
        // it, so the receiver works while the screen is paused.
        controller.pause();
        idle(500);
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_bg).getVisibility());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constants.ACTION_REVEAL_START));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.top_bg).getVisibility());

        // Coming back again keeps the one receiver.
        controller.resume().pause().resume();
        // Counting registered receivers by action catches a registration repeated on every resume
        // without a matching unregister.
        long receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(Constants.ACTION_REVEAL_START)).count();
        assertEquals(1, receivers);
    }

    @Test
    public void newIntentWithIndexOneOpensScreenLight() {
        MainActivity a = launch();
        // The index travels in a Bundle stored under the "data" extra, not as a top-level int
        // extra.
        Bundle data = new Bundle();
        data.putInt("index", 1);
        // The system pauses the screen around a new intent.
        controller.pause().newIntent(new Intent(a, MainActivity.class).putExtra("data", data)).resume();
        assertEquals(View.VISIBLE, a.findViewById(R.id.touchpane).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.main_ui).getVisibility());
    }

    @Test
    public void firstRunOptionsShowOnceAndOpenTheirScreens() {
        MainActivity a = launch();
        DialogFragment options = dialog(a, "first_tip");
        assertTrue(options instanceof OptionsDialogFragment);
        // Picking an option dismisses the dialog, and a later launch does not show it, so the
        // once-only choice outlives the activity.
        click(options, R.id.option_call);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallSelectActivity.class.getName(), started.getComponent().getClassName());
        assertNull(dialog(a, "first_tip"));

        assertNull(dialog(launch(), "first_tip"));
    }

    @Test
    public void backClosesPanelFirstThenAsksForRatingOnceADay() {
        MainActivity a = launch();
        MainActivity.getPopupLayout(a).setVisibility(View.VISIBLE);
        // With the popup panel open, the first back only closes the panel and shows no rating
        // dialog.
        back(a);
        assertEquals(View.GONE, a.findViewById(R.id.add_bg).getVisibility());
        assertNull(dialog(a, "rate_dialog"));

        back(a);
        click(dialog(a, "rate_dialog"), R.id.rate_button);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.melrinor.flashlight", rate.getDataString());
        assertNull(dialog(a, "rate_dialog"));

        assertFalse(a.isFinishing());
        // A third back, after rating, skips the dialog and finishes the activity, which matches
        // the once-a-day limit in the test's name.
        back(a);
        assertNull(dialog(a, "rate_dialog"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void adPanelClosesOnNoFill() {
        MainActivity a = launch();
        // Tapping status_imageview starts an ad request without showing the panel or the
        // animation. After 4 s of looper time the request is aborted and the panel stays GONE.
        a.findViewById(R.id.status_imageview).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.add_bg).getVisibility());
        assertFalse(MainActivity.getLottie(a).isAnimating());
        idle(4000);
        assertTrue(MainActivity.isRequestAborted(a));
        assertEquals(View.GONE, a.findViewById(R.id.add_bg).getVisibility());
    }

    @Test
    public void refreshBroadcastShowsStoredTorchState() {
        MainActivity a = launch();
        // Only the stored flag changes, not the camera, so the broadcast must redraw the icons and
        // top bar from AppSettings alone; 300 ms of looper time covers delivery.
        AppSettings.getInstance().setTorchOn(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constants.ACTION_REFRESH));
        idle(300);
        assertEquals(R.drawable.flash_toggle_off, iconOf(a, R.id.image_bottom));
        assertEquals(R.drawable.top_close, iconOf(a, R.id.imageview_type));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.topbarbg).getVisibility());

        AppSettings.getInstance().setTorchOn(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constants.ACTION_REFRESH));
        idle(300);
        assertEquals(R.drawable.flash_toggle_on, iconOf(a, R.id.image_bottom));
        assertEquals(View.VISIBLE, a.findViewById(R.id.topbarbg).getVisibility());
    }
}
