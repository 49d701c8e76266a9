/*
 * Drives a launch from end to end with Robolectric. The package manager's launch intent picks the
 * first activity, and each later screen is built from the intent the previous one started, as
 * taken by getNextStartedActivity. open and classOf turn such an intent into a resumed activity of
 * the class its component names. The main looper's clock only moves when the test advances it, so
 * the splash must start the main screen within the two seconds of looper time given here.
 */
package com.melrinor.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melrinor.flashlight.activity.MainActivity;
import com.melrinor.flashlight.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher and follows it: intro tap, splash, main screen.
 * Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked as soon as this returns.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component on the intent; if getComponent() returns null, the
        // getClassName call throws NullPointerException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void launcherLeadsThroughIntroAndSplashToMainScreen() throws Exception {
        // The launcher intent is resolved from the manifest, so the test follows whatever activity
        // is declared as the launcher rather than a class it names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity intro = open(classOf(launch), launch);

        intro.findViewById(R.id.light_label).performClick();
        Intent toSplash = shadowOf(intro).getNextStartedActivity();
        assertEquals(StartActivity.class, classOf(toSplash));
        Activity splash = open(StartActivity.class, toSplash);

        // Advances the main looper's clock by 2 s, running every splash task scheduled within that
        // span before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class, classOf(toMain));
        MainActivity main = open(MainActivity.class, toMain);

        assertNotNull(MainActivity.getPowerIcon(main));
        assertNotNull(main.findViewById(R.id.bottom_bar));
    }
}
