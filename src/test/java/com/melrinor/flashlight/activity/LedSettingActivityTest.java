/*
 * Tests LedActivity and LedSettingActivity, which both read and write the shared AppSettings. The
 * intro test pumps the main looper until the animation's composition arrives. It then checks that
 * the action label enables call flash, opens the settings screen and finishes the intro. The
 * settings test flips the call-flash toggle and uses choose to pick a row in each of the time,
 * mode and battery dialogs. It checks both the stored constant and that the screen's value label
 * copies the picked row's text. The last test sets the build brand so that the auto-start row
 * appears and opens the vendor's screen.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;

import net.peldetra.AppSettings;
import net.peldetra.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/**
 * The LED intro screen and the call-flash settings with their three chooser dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class LedSettingActivityTest {

    private static int iconOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Opens the row's dialog, taps one of its rows and the apply button; returns that row's text. */
    private static String choose(LedSettingActivity a, int rowId, String tag, int choiceId) {
        a.findViewById(rowId).performClick();
        // Commits the fragment transaction at once so the tagged dialog can be found.
        a.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
        View choice = dialog.getView().findViewById(choiceId);
        choice.performClick();
        // The stored value is checked only after this tap, which must also remove the dialog, as
        // the null lookup below asserts.
        dialog.getView().findViewById(R.id.cancel_button).performClick();
        a.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getFragmentManager().findFragmentByTag(tag));
        // The returned text is the row's second child, which the screen's value field must then
        // show.
        return ((TextView) ((ViewGroup) choice).getChildAt(1)).getText().toString();
    }

    private static String text(LedSettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ledIntroPlaysAndTurnsCallFlashOnIntoSettings() throws Exception {
        // Only create() runs, not setup(), so the intro is never resumed; the test still expects
        // playback to have started.
        LedActivity a = Robolectric.buildActivity(LedActivity.class).create().get();
        LottieAnimationView animation = a.findViewById(R.id.animation_view);
        // The composition loads on a background thread and is handed over by a main-thread task,
        // which starts playing; no frames are run here.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each round either runs one queued main-thread task or, with nothing queued, sleeps 5 ms
        // of real time for the loader. The loop ends once the composition is set or after 400
        // rounds.
        for (int i = 0; i < 400 && animation.getComposition() == null; i++) {
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
        assertTrue(animation.isAnimating());

        a.findViewById(R.id.mode_label).performClick();
        assertTrue(AppSettings.getInstance().isCallFlashEnabled());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LedSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());

        // A new instance is used because the first one is already finishing.
        LedActivity b = Robolectric.buildActivity(LedActivity.class).create().get();
        b.findViewById(R.id.back_button).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void settingsToggleAndDialogsStoreValuesAndLabelsShowTheRowText() {
        LedSettingActivity a = Robolectric.buildActivity(LedSettingActivity.class).setup().get();
        assertEquals(R.drawable.off, iconOf(a.findViewById(R.id.sound_toggle)));
        assertEquals(a.getString(R.string.led_time_until_answered), text(a, R.id.time_value));
        assertEquals(a.getString(R.string.led_blink_slow), text(a, R.id.mode_value));
        assertEquals(a.getString(R.string.charge_defalut), text(a, R.id.battery_value));

        a.findViewById(R.id.sound_toggle).performClick();
        assertTrue(AppSettings.getInstance().isCallFlashEnabled());
        assertEquals(R.drawable.on, iconOf(a.findViewById(R.id.sound_toggle)));
        a.findViewById(R.id.sound_toggle).performClick();
        assertFalse(AppSettings.getInstance().isCallFlashEnabled());
        assertEquals(R.drawable.off, iconOf(a.findViewById(R.id.sound_toggle)));

        // screen_first_row in the time dialog maps to DURATION_5S. The literal "5 seconds" assumes
        // the default-language strings.
        String row = choose(a, R.id.time_row, "time", R.id.screen_first_row);
        assertEquals(Constants.DURATION_5S, AppSettings.getInstance().getFlashDuration());
        assertEquals(row, text(a, R.id.time_value));
        assertEquals("5 seconds", row);

        // The second row of the mode dialog maps to SPEED_NORMAL, labelled "Normal".
        row = choose(a, R.id.mode_row, "mode", R.id.mode_second_row);
        assertEquals(Constants.SPEED_NORMAL, AppSettings.getInstance().getBlinkSpeed());
        assertEquals(row, text(a, R.id.mode_value));
        assertEquals("Normal", row);

        // third_row of the battery dialog maps to CUTOFF_10, labelled by charge_one.
        row = choose(a, R.id.battery_row, "battery", R.id.third_row);
        assertEquals(Constants.CUTOFF_10, AppSettings.getInstance().getBatteryCutoff());
        assertEquals(row, text(a, R.id.battery_value));
        assertEquals(a.getString(R.string.charge_one), row);
    }

    @Test
    public void autoStartRowOnlyOnXiaomiOrHuaweiAndOpensVendorScreen() {
        LedSettingActivity plain = Robolectric.buildActivity(LedSettingActivity.class).setup().get();
        // With the test environment's default build brand, the row is GONE.
        assertEquals(View.GONE, plain.findViewById(R.id.auto_start_row).getVisibility());

        // The brand is set before the second screen is built; the first screen, built earlier, is
        // not checked again.
        ShadowBuild.setBrand("Xiaomi");
        LedSettingActivity a = Robolectric.buildActivity(LedSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.auto_start_row).getVisibility());
        a.findViewById(R.id.auto_start_row).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        // Only the package of the started component is checked, not its class.
        assertEquals("com.miui.securitycenter", started.getComponent().getPackageName());
    }
}
