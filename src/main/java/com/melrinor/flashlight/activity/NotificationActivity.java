/*
 * Shows the notification-flash screen. It has a looping empty-state animation, a toggle whose
 * image follows the app-notification-flash setting on each resume, and a back button and retry
 * text handled by listeners. Other classes open the system notification-listener settings through
 * runOpenNotificationSettings. bindListeners also registers a NotificationDetailLauncher as the
 * callback of the NotificationAccessChecker singleton.
 */
package com.melrinor.flashlight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.CloseNotificationClickListener;
import net.peldetra.NotificationActionClickListener;
import net.peldetra.NotificationAccessChecker;
import net.peldetra.NotificationDetailLauncher;
import net.peldetra.NotificationRetryClickListener;

public class NotificationActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView toggleIcon;
    private TextView openSettingsText;
    private LottieAnimationView emptyAnimation;

    public static TextView getOpenSettingsText(NotificationActivity activity) {
        return activity.openSettingsText;
    }

    private void bindViews() {
        backButton = findViewById(R.id.bt_back);
        toggleIcon = findViewById(R.id.imageview_type);
        openSettingsText = findViewById(R.id.text_back);
        emptyAnimation = findViewById(R.id.lottie);
        // The empty-state animation is loaded from assets with images from noti_img, then looped
        // and started right away.
        emptyAnimation.setAnimation("noti.json");
        emptyAnimation.loop(true);
        emptyAnimation.setImageAssetsFolder("noti_img");
        emptyAnimation.playAnimation();
    }

    public static void runOpenNotificationSettings(NotificationActivity activity) {
        activity.openNotificationSettings();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new CloseNotificationClickListener(this));
        toggleIcon.setOnClickListener(new NotificationActionClickListener(this));
        openSettingsText.setOnClickListener(new NotificationRetryClickListener(this));
        // Each creation registers a new NotificationDetailLauncher bound to this activity as the
        // checker's callback.
        NotificationAccessChecker.getInstance().setCallback(new NotificationDetailLauncher(this));
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it, and
        // NEW_TASK starts it in its own task.
        intent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The image is re-read on each resume, so a change made on another screen shows on return.
        if (AppSettings.getInstance().isAppNotificationFlashOn()) {
            toggleIcon.setImageResource(R.drawable.main_guide_turnon);
        } else {
            toggleIcon.setImageResource(R.drawable.main_guide_turnoff);
        }
    }
}
