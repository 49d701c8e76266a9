/*
 * Robolectric tests for the intro (OpenNowActivity) and splash (StartActivity) screens. The next
 * helper pops the shadow's next started activity, so each check sees only what started since the
 * previous one, and splash timing is driven by idling the paused main looper in fake time. The
 * tests expect the intro-seen flag to start unset.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melrinor.flashlight.R;

import net.peldetra.AppSettings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Intro (OpenNowActivity) and splash (StartActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static String next(android.app.Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Null means the activity started nothing since the last call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void introStartMarksSeenAndSplashOpensMainAfterTwoSeconds() {
        OpenNowActivity intro = Robolectric.buildActivity(OpenNowActivity.class).setup().get();
        assertFalse(intro.isFinishing());
        assertNull(next(intro));

        intro.findViewById(R.id.light_label).performClick();
        assertTrue(AppSettings.getInstance().isIntroSeen());
        assertEquals(StartActivity.class.getName(), next(intro));
        assertTrue(intro.isFinishing());

        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling 1900 ms then 100 ms brackets the splash delay: nothing at 1900, MainActivity at
        // 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashStopsItUntilItIsShownAgain() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        // Pausing before the delay elapses must cancel the pending start: 3000 ms pass with
        // nothing started, and after resume a full 2000 ms is needed again, not the remainder.
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(next(splash.get()));

        splash.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), next(splash.get()));
    }

    @Test
    public void exitClosesIntroAndASeenIntroForwardsAtOnce() {
        OpenNowActivity intro = Robolectric.buildActivity(OpenNowActivity.class).setup().get();
        intro.findViewById(R.id.left_icon).performClick();
        assertTrue(intro.isFinishing());
        assertFalse(AppSettings.getInstance().isIntroSeen());
        assertNull(next(intro));

        // Once the flag is set, a new intro forwards to the splash and finishes during setup, with
        // no tap.
        AppSettings.getInstance().markIntroSeen();
        OpenNowActivity again = Robolectric.buildActivity(OpenNowActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), next(again));
        assertTrue(again.isFinishing());
    }
}
