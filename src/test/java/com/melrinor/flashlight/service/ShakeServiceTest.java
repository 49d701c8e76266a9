/*
 * Tests of ShakeService. Before each test a fake accelerometer is added to Robolectric's
 * SensorManager shadow, and single readings on the z axis, scaled to g, are fed to whatever
 * listeners are registered. Effects are read three ways: the flash mode of FlashController's
 * camera, the AppSettings torch flag, and ACTION_REFRESH broadcasts recorded on the application.
 * The first test covers a toggle and its cooldown, which advancing the main looper by a second
 * clears. The second drags SettingActivity's sensitivity bar with touch events and shows that each
 * shake reads the sensitivity as it is now.
 */
package com.melrinor.flashlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.SettingActivity;

import net.peldetra.AppSettings;
import net.peldetra.Constants;
import net.peldetra.FlashController;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Shake to toggle the torch, with the limit set by the settings screen's sensitivity bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeServiceTest {

    private Sensor accelerometer;
    private ShadowSensorManager sensors;

    @Before
    public void addAccelerometer() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        this.sensors = shadowOf(sm);
        this.accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        this.sensors.addSensor(this.accelerometer);
        // The running flag is static on ShakeService, so it is cleared before each test rather
        // than carried over from an earlier one.
        ShakeService.setRunning(false);
    }

    /** Sends an acceleration of the given strength in g. */
    private void shake(double g) {
        // 3.1 g gives z of about 30.4 m/s²; with x and y at zero, the vector's length equals z.
        float z = (float) (g * SensorManager.GRAVITY_EARTH);
        this.sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(this.accelerometer, new float[] {0f, 0f, z}).build());
    }

    private static String torch() {
        // The controller releases the camera whenever the flash goes off.
        Camera camera = FlashController.getInstance().camera;
        return camera == null ? "off" : camera.getParameters().getFlashMode();
    }

    private static int refreshesSent() {
        int n = 0;
        // Counts every broadcast recorded since the application started, so within a test the
        // count only grows.
        for (android.content.Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            n += Constants.ACTION_REFRESH.equals(i.getAction()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void shakeTogglesTheTorchSendsRefreshAndWaitsOutTheCooldown() {
        ServiceController<ShakeService> controller = Robolectric.buildService(ShakeService.class).create().startCommand(0, 1);
        ShakeService service = controller.get();
        // Creating and starting the service registered it as the accelerometer listener.
        assertTrue(this.sensors.hasListener(service, this.accelerometer));

        shake(3.1);
        assertEquals("torch", torch());
        assertTrue(AppSettings.getInstance().isTorchOn());
        assertEquals(1, refreshesSent());

        // A second strong shake straight away changes nothing and sends no refresh, because the
        // cooldown is still running.
        shake(3.1);
        assertEquals("torch", torch());
        assertEquals(1, refreshesSent());

        // No real time passes, so the cooldown is measured on the looper's clock, which idleFor
        // advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shake(3.1);
        assertEquals("off", torch());
        assertFalse(AppSettings.getInstance().isTorchOn());
        assertEquals(2, refreshesSent());

        controller.destroy();
        // Destroying the service leaves it listening to no sensor at all.
        assertFalse(this.sensors.hasListener(service));
    }

    @Test
    public void sensitivityBarDragSetsTheLimitReadAtEachShake() {
        AppSettings.getInstance().setShakeEnabled(true);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Robolectric.buildService(ShakeService.class).create();

        // At the starting sensitivity, 1.5 g is under the limit and leaves the torch off.
        shake(1.5);
        assertFalse(AppSettings.getInstance().isTorchOn());

        View bar = a.findViewById(R.id.sensitivity_bar);
        long t = SystemClock.uptimeMillis();
        // A touch down at the bar's right edge sets sensitivity 100, and after that the same 1.5 g
        // turns the torch on.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth(), 5, 0));
        assertEquals(100, AppSettings.getInstance().getShakeSensitivity());
        shake(1.5);
        assertTrue(AppSettings.getInstance().isTorchOn());

        // Moving to x = 0 sets sensitivity 0; after the cooldown, even 2.9 g leaves the torch on,
        // though 3.1 g toggled it in the first test.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 0, 5, 0));
        assertEquals(0, AppSettings.getInstance().getShakeSensitivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shake(2.9);
        assertTrue(AppSettings.getInstance().isTorchOn());
    }
}
