/*
 * Opens AdditionalSettingActivity and checks six rows. For each row, its first child must show the
 * label of the flag it toggles, and the icon must start as off. A click followed by 300 ms of
 * looper time must turn the OptionStore flag on and the icon to the switch-on drawable. A freshly
 * built activity must then show the on drawable for all six, so the screen reads OptionStore when
 * it is created. A second test times the ripple: the action runs once, when the ripple ends, not
 * on the touch itself.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import net.peldetra.OptionStore;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The additional settings rows (OptionStore flags) and RippleView's tap-then-act rule.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalSettingActivityTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int iconOf(AdditionalSettingActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static AdditionalSettingActivity open() {
        return Robolectric.buildActivity(AdditionalSettingActivity.class).setup().get();
    }

    /** Row id, its icon, the label naming its flag, and the flag. */
    private static void checkRow(AdditionalSettingActivity a, int rowId, int iconId, int labelId, Callable<Boolean> flag) throws Exception {
        View row = a.findViewById(rowId);
        // The label is taken from the row's first child, so reordering the row's children breaks
        // this check.
        assertEquals(a.getString(labelId), ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        assertEquals(R.drawable.off, iconOf(a, iconId));
        assertFalse(flag.call());
        row.performClick();
        // The row acts only after its ripple, so checking the flag before advancing the looper
        // would still see false.
        idle(300);
        assertTrue(flag.call());
        assertEquals(R.drawable.navigation_icon_switch_on, iconOf(a, iconId));
    }

    @Test
    public void rowsFlipTheFlagTheirLabelNamesAndResumeShowsAll() throws Exception {
        final OptionStore o = OptionStore.getInstance();
        AdditionalSettingActivity a = open();
        checkRow(a, R.id.ripple_vibrate, R.id.flash_icon, R.string.additional_notification_flash, o::isNotificationFlashEnabled);
        checkRow(a, R.id.ripple_flash, R.id.blink_icon, R.string.additional_social_flash, o::isSocialFlashEnabled);
        checkRow(a, R.id.ripple_blink, R.id.sound_icon, R.string.additional_silent_only, o::isSilentModeOnly);
        checkRow(a, R.id.ripple_sos, R.id.vibrate_icon, R.string.additional_lock_only, o::isLockScreenOnly);
        checkRow(a, R.id.ripple_strobe, R.id.call_icon, R.string.additional_battery_saver, o::isBatterySaverEnabled);
        checkRow(a, R.id.ripple_sound, R.id.sms_icon, R.string.additional_sms_flash, o::isSmsFlashEnabled);

        // A null next started activity asserts that this row, unlike the ones above, opens no
        // screen within 300 ms.
        a.findViewById(R.id.ripple_flash_on_call).performClick();
        idle(300);
        assertNull(shadowOf(a).getNextStartedActivity());

        // b depends on the six flags left on by the checkRow calls above, because
        // OptionStore.getInstance() is shared across activities.
        AdditionalSettingActivity b = open();
        for (int id : new int[] {R.id.flash_icon, R.id.blink_icon, R.id.sound_icon, R.id.vibrate_icon, R.id.call_icon, R.id.sms_icon}) {
            // A click sets navigation_icon_switch_on, while a screen built with the flag already
            // on shows R.drawable.on, so the two paths use different drawables.
            assertEquals(R.drawable.on, iconOf(b, id));
        }
        b.findViewById(R.id.back_button).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void rippleActsOnceWhenItsDurationIsOver() {
        AdditionalSettingActivity a = open();
        View socialFlashRow = a.findViewById(R.id.ripple_flash);
        long t = SystemClock.uptimeMillis();
        // A real down and up 50 ms apart form a tap; the uptimeMillis timestamps keep the events
        // on the looper's clock.
        socialFlashRow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        socialFlashRow.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        // The flag is still false at 199 ms of looper time after the events are dispatched and
        // true at 200 ms, which pins exactly when the action runs.
        idle(199);
        assertFalse(OptionStore.getInstance().isSocialFlashEnabled());
        idle(1);
        assertTrue(OptionStore.getInstance().isSocialFlashEnabled());

        // A second click during the ripple (default 300 ms) does not act twice.
        View lockScreenOnlyRow = a.findViewById(R.id.ripple_sos);
        // The first click lands at 0 ms and the second at 100 ms. At 299 ms the flag is still
        // false, and after another second it is true rather than toggled back to false, which
        // shows that the second click did not run a second toggle.
        lockScreenOnlyRow.performClick();
        idle(100);
        lockScreenOnlyRow.performClick();
        idle(199);
        assertFalse(OptionStore.getInstance().isLockScreenOnly());
        idle(1000);
        assertTrue(OptionStore.getInstance().isLockScreenOnly());
    }
}
