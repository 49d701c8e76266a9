package com.melrinor.flashlight.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;

import com.melrinor.flashlight.R;

import net.peldetra.BaseActivity;
import net.peldetra.FlashController;
import net.peldetra.StartToMainRunnable;

public class StartActivity extends BaseActivity {
    private Handler handler = new Handler();
    private Runnable startTask;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_layout);

        // After 2000 ms (2 s), StartToMainRunnable moves on from this splash screen. Leaving the
        // screen cancels it, and coming back starts the 2 s again.
        startTask = new StartToMainRunnable(this);
        handler.postDelayed(startTask, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(startTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(startTask);
        handler.postDelayed(startTask, 2000);
        // Skipped while FlashController holds the camera, since a second open would fail. A failed
        // open is ignored.
        if (FlashController.getInstance().camera == null) {
            // Briefly open the camera and release it again
            Camera camera = null;
            try {
                camera = Camera.open();
            } catch (Throwable t) {
                // ignore
            }
            if (camera != null) camera.release();
        }
    }
}
