package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.RippleView;

import net.peldetra.ActionRippleListener;
import net.peldetra.BackClickListener;
import net.peldetra.BaseActivity;
import net.peldetra.BatterySaverToggleListener;
import net.peldetra.LockScreenOnlyToggleListener;
import net.peldetra.NotificationFlashToggleListener;
import net.peldetra.OptionStore;
import net.peldetra.SocialFlashToggleListener;
import net.peldetra.SmsFlashToggleListener;
import net.peldetra.SilentModeOnlyToggleListener;

/**
 * Screen of on/off options. The icons are re-read from OptionStore on every resume, so changes
 * made by the listeners or by other screens show up when the user returns.
 */
public class AdditionalSettingActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView flashIcon;
    private ImageView blinkIcon;
    private ImageView soundIcon;
    private ImageView vibrateIcon;
    private ImageView callIcon;
    private ImageView smsIcon;
    private RippleView rippleFlashOnCall;
    private RippleView rippleVibrate;
    private RippleView rippleFlash;
    private RippleView rippleBlink;
    private RippleView rippleSos;
    private RippleView rippleStrobe;
    private RippleView rippleSound;

    public static ImageView getBlinkIcon(AdditionalSettingActivity a) {
        return a.blinkIcon;
    }

    public static ImageView getVibrateIcon(AdditionalSettingActivity a) {
        return a.vibrateIcon;
    }

    public static ImageView getFlashIcon(AdditionalSettingActivity a) {
        return a.flashIcon;
    }

    public static ImageView getCallIcon(AdditionalSettingActivity a) {
        return a.callIcon;
    }

    /**
     * This must run after setContentView. Before the layout is inflated, findViewById returns
     * null.
     */
    private void bindViews() {
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.rippleVibrate = (RippleView) findViewById(R.id.ripple_vibrate);
        this.rippleFlash = (RippleView) findViewById(R.id.ripple_flash);
        this.rippleBlink = (RippleView) findViewById(R.id.ripple_blink);
        this.rippleSos = (RippleView) findViewById(R.id.ripple_sos);
        this.rippleStrobe = (RippleView) findViewById(R.id.ripple_strobe);
        this.rippleSound = (RippleView) findViewById(R.id.ripple_sound);
        this.rippleFlashOnCall = (RippleView) findViewById(R.id.ripple_flash_on_call);
        // Only the flash row gets a 200 ms ripple. The other rows keep RippleView's default
        // duration.
        this.rippleFlash.setRippleDuration(200);
        this.flashIcon = (ImageView) findViewById(R.id.flash_icon);
        this.blinkIcon = (ImageView) findViewById(R.id.blink_icon);
        this.soundIcon = (ImageView) findViewById(R.id.sound_icon);
        this.vibrateIcon = (ImageView) findViewById(R.id.vibrate_icon);
        this.callIcon = (ImageView) findViewById(R.id.call_icon);
        this.smsIcon = (ImageView) findViewById(R.id.sms_icon);
    }

    public static ImageView getSoundIcon(AdditionalSettingActivity a) {
        return a.soundIcon;
    }

    public static ImageView getSmsIcon(AdditionalSettingActivity a) {
        return a.smsIcon;
    }

    /**
     * Actions fire when the ripple completes, not on touch, so each one runs after its animation.
     */
    private void bindListeners() {
        this.rippleFlashOnCall.setOnRippleCompleteListener(new ActionRippleListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.rippleSos.setOnRippleCompleteListener(new LockScreenOnlyToggleListener(this));
        this.rippleFlash.setOnRippleCompleteListener(new SocialFlashToggleListener(this));
        this.rippleBlink.setOnRippleCompleteListener(new SilentModeOnlyToggleListener(this));
        this.rippleVibrate.setOnRippleCompleteListener(new NotificationFlashToggleListener(this));
        this.rippleStrobe.setOnRippleCompleteListener(new BatterySaverToggleListener(this));
        this.rippleSound.setOnRippleCompleteListener(new SmsFlashToggleListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actv_additional);
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (OptionStore.getInstance().isNotificationFlashEnabled()) {
            this.flashIcon.setImageResource(R.drawable.on);
        } else {
            this.flashIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSocialFlashEnabled()) {
            this.blinkIcon.setImageResource(R.drawable.on);
        } else {
            this.blinkIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSilentModeOnly()) {
            this.soundIcon.setImageResource(R.drawable.on);
        } else {
            this.soundIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isLockScreenOnly()) {
            this.vibrateIcon.setImageResource(R.drawable.on);
        } else {
            this.vibrateIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isBatterySaverEnabled()) {
            this.callIcon.setImageResource(R.drawable.on);
        } else {
            this.callIcon.setImageResource(R.drawable.off);
        }
        if (OptionStore.getInstance().isSmsFlashEnabled()) {
            this.smsIcon.setImageResource(R.drawable.on);
        } else {
            this.smsIcon.setImageResource(R.drawable.off);
        }
    }
}
