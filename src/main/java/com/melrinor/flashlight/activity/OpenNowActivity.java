/*
 * Entry screen that inflates open_layout and wires its two views to click listeners built with the
 * activity. On each resume it reads the intro flag from the AppSettings singleton: when set, it
 * starts StartActivity and finishes itself; otherwise it may open and release the camera.
 */
package com.melrinor.flashlight.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.FlashController;
import net.peldetra.OpenNowExitListener;
import net.peldetra.IntroStartListener;

public class OpenNowActivity extends BaseActivity {

    private ImageView exitButton;
    private TextView startLabel;

    private void bindViews() {
        startLabel = findViewById(R.id.light_label);
        exitButton = findViewById(R.id.left_icon);
    }

    private void bindListeners() {
        exitButton.setOnClickListener(new OpenNowExitListener(this));
        startLabel.setOnClickListener(new IntroStartListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.open_layout);

        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AppSettings.getInstance().isIntroSeen()) {
            startActivity(new Intent(this, StartActivity.class));
            // Passing 0 for both animations makes the switch to StartActivity show no transition
            // before this screen finishes.
            overridePendingTransition(0, 0);
            finish();
        } else {
            // Runs only when FlashController holds no camera; any Throwable from Camera.open is
            // swallowed, leaving camera null so the release is skipped.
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
}
