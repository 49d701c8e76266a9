/*
 * Entry screen for the call alert feature. It has a back button, a preview area that opens the
 * detail screen and an on/off icon for the caller screen setting. onResume rereads AppSettings
 * each time, so the icon and the current style label reflect changes made on the detail screen.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.CallSelectBackListener;
import net.peldetra.CallSelectDetailOpenListener;
import net.peldetra.CallSelectToggleListener;
import net.peldetra.PlaceholderUtils;

public class CallSelectActivity extends BaseActivity {

    private ImageView backButton;
    private RelativeLayout previewLayout;
    private TextView currentLabel;
    private ImageView callerScreenToggle;

    /**
     * Exposes the private toggle icon to the external toggle listener, so it can swap the drawable
     * after changing the setting.
     */
    public static ImageView getCallerScreenToggle(CallSelectActivity a) {
        return a.callerScreenToggle;
    }

    private void bindViews() {
        PlaceholderUtils.spinRandom();
        this.backButton = findViewById(R.id.back_button);
        this.previewLayout = findViewById(R.id.preview_layout);
        this.currentLabel = findViewById(R.id.current_label);
        this.callerScreenToggle = findViewById(R.id.sound_toggle);
    }

    private void bindListeners() {
        this.backButton.setOnClickListener(new CallSelectBackListener(this));
        PlaceholderUtils.spinRandom();
        this.previewLayout.setOnClickListener(new CallSelectDetailOpenListener(this));
        this.callerScreenToggle.setOnClickListener(new CallSelectToggleListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actv_call_select);
        bindViews();
        PlaceholderUtils.spinRandom();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The icon shows on when isCallerScreenEnabled is true.
        if (AppSettings.getInstance().isCallerScreenEnabled()) {
            this.callerScreenToggle.setImageResource(R.drawable.on);
        } else {
            this.callerScreenToggle.setImageResource(R.drawable.off);
        }
        // The stored style string is shown as is, so the label shows the raw style value.
        this.currentLabel.setText(AppSettings.getInstance().getCallAlertStyle());
    }
}
