/*
 * Shows a looping LED call animation with a back button and a mode label that opens the LED
 * settings screen. The animation is loaded from assets and started in bindViews, so it plays as
 * soon as the screen is created.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;

import net.peldetra.BaseActivity;
import net.peldetra.LedBackListener;
import net.peldetra.LedSettingOpenListener;

public class LedActivity extends BaseActivity {

    private LottieAnimationView ledAnimation;
    private ImageView backButton;
    private TextView modeLabel;

    private void bindViews() {
        this.backButton = findViewById(R.id.back_button);
        this.modeLabel = findViewById(R.id.mode_label);
        this.ledAnimation = findViewById(R.id.animation_view);
        // Loads led_call.json and its images from the led_call_img assets folder. loop(true) makes
        // it repeat.
        this.ledAnimation.setAnimation("led_call.json");
        this.ledAnimation.loop(true);
        this.ledAnimation.setImageAssetsFolder("led_call_img");
        this.ledAnimation.playAnimation();
    }

    private void bindListeners() {
        this.backButton.setOnClickListener(new LedBackListener(this));
        // Tapping the mode label opens the LED settings screen.
        this.modeLabel.setOnClickListener(new LedSettingOpenListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actv_led);
        bindViews();
        bindListeners();
    }
}
