/*
 * Accelerometer listener service: onCreate registers it at SENSOR_DELAY_UI and onDestroy
 * unregisters it. Each reading becomes a force in g that is compared with a limit taken from
 * AppSettings. A strong enough shake flips the torch through FlashController, updates the stored
 * torch flag, broadcasts ACTION_REFRESH and posts ShakeStopper one second later. The static
 * running flag is the debounce shared with ShakeStopper through setRunning.
 */
package com.melrinor.flashlight.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;

import net.peldetra.AppSettings;
import net.peldetra.Constants;
import net.peldetra.FlashController;
import net.peldetra.ShakeStopper;

/**
 * Shake to toggle: while running, a shake stronger than the limit set by the sensitivity bar
 * toggles the torch. After a toggle, shakes are ignored until ShakeStopper clears running.
 */
public class ShakeService extends Service implements SensorEventListener {

    /**
     * Static, so it is shared by every instance and outlives a recreated service within the same
     * process.
     */
    private static boolean running;

    /**
     * Created on the thread that runs onCreate, the main thread for a service, so ShakeStopper
     * runs there.
     */
    private final Handler handler = new Handler();
    private SensorManager sensorManager;

    public static void setRunning(boolean value) {
        running = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The limit is read at each event: sensitivity 0 needs 3 g, 100 (most sensitive) needs 1.2 g.
     * The torch flag is AppSettings' torch-on flag, as on the main screen.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Length of the acceleration vector divided by standard gravity; a phone lying still reads
        // about 1.
        double force = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        // Worked example: sensitivity 50 gives 3.0 - 0.9 = 2.1, so a shake must exceed 2.1 g.
        double limit = 3.0 - 1.8 * AppSettings.getInstance().getShakeSensitivity() / 100.0;
        if (force <= limit || running) {
            return;
        }
        // Set before the torch call, so events that arrive within the next second are dropped.
        setRunning(true);
        if (AppSettings.getInstance().isTorchOn()) {
            // The stored flag changes only when FlashController reports success; a failed switch
            // leaves it as it was.
            if (FlashController.getInstance().turnOff()) {
                AppSettings.getInstance().setTorchOn(false);
            }
        } else if (FlashController.getInstance().turnOn()) {
            AppSettings.getInstance().setTorchOn(true);
        }
        // Sent even when the switch failed, so receivers refresh from the stored flag either way.
        sendBroadcast(new Intent(Constants.ACTION_REFRESH));
        this.handler.postDelayed(new ShakeStopper(this), 1000);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
