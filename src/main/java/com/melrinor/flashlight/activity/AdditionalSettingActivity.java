/*
 * Settings screen with six on/off options, each a row with a ripple view and an on/off icon, plus
 * an ad row and a back button. bindViews must run before bindListeners, because the listeners are
 * attached to the fields it fills. Taps act when the ripple finishes. The toggle listeners get the
 * activity, so they can reach the icons through the static getters. onResume redraws every icon
 * from OptionStore, so the screen matches the stored values each time it comes back into view.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.RippleView;

import net.peldetra.AdRippleListener;
import net.peldetra.BackClickListener;
import net.peldetra.BaseActivity;
import net.peldetra.BatterySaverToggleListener;
import net.peldetra.LockScreenOnlyToggleListener;
import net.peldetra.NotificationFlashToggleListener;
import net.peldetra.OptionStore;
import net.peldetra.SocialFlashToggleListener;
import net.peldetra.SmsFlashToggleListener;
import net.peldetra.SilentModeOnlyToggleListener;

public class AdditionalSettingActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView notificationFlashIcon;
    private ImageView socialFlashIcon;
    private ImageView silentModeOnlyIcon;
    private ImageView lockScreenOnlyIcon;
    private ImageView batterySaverIcon;
    private ImageView smsFlashIcon;
    private RippleView rippleAd;
    private RippleView rippleNotificationFlash;
    private RippleView rippleSocialFlash;
    private RippleView rippleSilentModeOnly;
    private RippleView rippleLockScreenOnly;
    private RippleView rippleBatterySaver;
    private RippleView rippleSmsFlash;

    /**
     * Static getters let the external toggle listener classes update the private icon views.
     */
    public static ImageView getSocialFlashIcon(AdditionalSettingActivity a) {
        return a.socialFlashIcon;
    }

    public static ImageView getLockScreenOnlyIcon(AdditionalSettingActivity a) {
        return a.lockScreenOnlyIcon;
    }

    public static ImageView getNotificationFlashIcon(AdditionalSettingActivity a) {
        return a.notificationFlashIcon;
    }

    public static ImageView getBatterySaverIcon(AdditionalSettingActivity a) {
        return a.batterySaverIcon;
    }

    private void bindViews() {
        this.backButton = findViewById(R.id.back_button);
        // Layout ids and fields don't pair up by name: ripple_vibrate drives notification flash,
        // ripple_flash drives social flash, and so on. Change this mapping together with the
        // layout.
        this.rippleNotificationFlash = findViewById(R.id.ripple_vibrate);
        this.rippleSocialFlash = findViewById(R.id.ripple_flash);
        this.rippleSilentModeOnly = findViewById(R.id.ripple_blink);
        this.rippleLockScreenOnly = findViewById(R.id.ripple_sos);
        this.rippleBatterySaver = findViewById(R.id.ripple_strobe);
        this.rippleSmsFlash = findViewById(R.id.ripple_sound);
        this.rippleAd = findViewById(R.id.ripple_flash_on_call);
        // Only the social flash row gets a 200 ms ripple. The other rows keep RippleView's default
        // duration.
        this.rippleSocialFlash.setRippleDuration(200);
        // Icon ids are also cross-named: flash_icon is the notification flash icon and call_icon
        // is the battery saver icon.
        this.notificationFlashIcon = findViewById(R.id.flash_icon);
        this.socialFlashIcon = findViewById(R.id.blink_icon);
        this.silentModeOnlyIcon = findViewById(R.id.sound_icon);
        this.lockScreenOnlyIcon = findViewById(R.id.vibrate_icon);
        this.batterySaverIcon = findViewById(R.id.call_icon);
        this.smsFlashIcon = findViewById(R.id.sms_icon);
    }

    public static ImageView getSilentModeOnlyIcon(AdditionalSettingActivity a) {
        return a.silentModeOnlyIcon;
    }

    public static ImageView getSmsFlashIcon(AdditionalSettingActivity a) {
        return a.smsFlashIcon;
    }

    /**
     * Actions fire when the ripple completes, not on touch, so each one runs after its animation.
     */
    private void bindListeners() {
        // The ad row uses the same ripple-complete mechanism as the toggles.
        this.rippleAd.setOnRippleCompleteListener(new AdRippleListener(this));
        // The back button is a plain ImageView, so it responds at once on click and not after a
        // ripple.
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.rippleLockScreenOnly.setOnRippleCompleteListener(new LockScreenOnlyToggleListener(this));
        this.rippleSocialFlash.setOnRippleCompleteListener(new SocialFlashToggleListener(this));
        this.rippleSilentModeOnly.setOnRippleCompleteListener(new SilentModeOnlyToggleListener(this));
        this.rippleNotificationFlash.setOnRippleCompleteListener(new NotificationFlashToggleListener(this));
        this.rippleBatterySaver.setOnRippleCompleteListener(new BatterySaverToggleListener(this));
        this.rippleSmsFlash.setOnRippleCompleteListener(new SmsFlashToggleListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById in bindViews returns null without it.
        setContentView(R.layout.actv_additional);
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each option maps true to R.drawable.on and false to R.drawable.off. These checks run in
        // onResume, so a value changed on another screen shows up when the user returns here.
        if (OptionStore.getInstance().isNotificationFlashEnabled()) {
            this.notificationFlashIcon.setImageResource(R.drawable.on);
        } else {
            this.notificationFlashIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSocialFlashEnabled()) {
            this.socialFlashIcon.setImageResource(R.drawable.on);
        } else {
            this.socialFlashIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSilentModeOnly()) {
            this.silentModeOnlyIcon.setImageResource(R.drawable.on);
        } else {
            this.silentModeOnlyIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isLockScreenOnly()) {
            this.lockScreenOnlyIcon.setImageResource(R.drawable.on);
        } else {
            this.lockScreenOnlyIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isBatterySaverEnabled()) {
            this.batterySaverIcon.setImageResource(R.drawable.on);
        } else {
            this.batterySaverIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSmsFlashEnabled()) {
            this.smsFlashIcon.setImageResource(R.drawable.on);
        } else {
            this.smsFlashIcon.setImageResource(R.drawable.off);
        }
    }
}
