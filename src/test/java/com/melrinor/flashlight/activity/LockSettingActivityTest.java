/*
 * Checks LockSettingActivity's two controls. After 300 ms of looper time for its ripple, the type
 * row starts the system set-new-password screen, flagged so that screen is not kept in history.
 * The back button finishes the activity.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melrinor.flashlight.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockSettingActivityTest {

    @Test
    public void typeRowOpensSetPasswordScreenAndBackCloses() {
        LockSettingActivity a = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        a.findViewById(R.id.rippleview_type).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("android.app.action.SET_NEW_PASSWORD", next.getAction());
        // Masking with NO_HISTORY tests that one bit, so other flags on the intent may also be
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, next.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);

        a.findViewById(R.id.bt_back).performClick();
        assertTrue(a.isFinishing());
    }
}
