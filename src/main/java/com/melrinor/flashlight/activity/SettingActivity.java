/*
 * Settings screen whose rows are RippleViews, each given a 150 ms ripple and a completion listener
 * built with the activity, while the public static run methods give code outside the class a way
 * into the private actions. Every resume redraws toggle images, status texts and dividers from the
 * AppSettings singleton, and each toggle writes its new value back there, the shake toggle also
 * starting or stopping ShakeService. Closing goes through finish, which on API 21 and later first
 * shrinks the content with a circular reveal and relies on the closing field so a second call
 * really finishes.
 */
package com.melrinor.flashlight.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.service.ShakeService;
import com.melrinor.flashlight.view.RippleView;
import com.melrinor.flashlight.view.ScrollBar;

import net.peldetra.AppContext;
import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.Constants;
import net.peldetra.DeviceUtils;
import net.peldetra.FlashSettings;
import net.peldetra.RateDialog;
import net.peldetra.SettingBackListener;
import net.peldetra.SettingLayoutListener;
import net.peldetra.StoreClickListener;
import net.peldetra.SettingsIconAnimationListener;
import net.peldetra.FeedbackRippleListener;
import net.peldetra.RateRippleListener;
import net.peldetra.NotifyAccessRippleListener;
import net.peldetra.CallSelectRippleListener;
import net.peldetra.ShakeRippleListener;
import net.peldetra.LedRippleListener;
import net.peldetra.TorchOnAtStartRippleListener;
import net.peldetra.LowBatteryRippleListener;
import net.peldetra.SettingsFinishRunnable;
import net.peldetra.TermsRippleListener;
import net.peldetra.LockSettingRippleListener;
import net.peldetra.AdditionalSettingRippleListener;

public class SettingActivity extends BaseActivity {

    private RelativeLayout contentLayout;
    private ImageView backButton;
    private RippleView rippleFeedback;
    private RippleView rippleRate;
    private RippleView rippleNotifyAccess;
    private RippleView rippleLowBattery;
    private RippleView rippleLed;
    private RippleView rippleShake;
    private RippleView rippleCallSelect;
    private RippleView rippleTorchOnAtStart;
    private RippleView rippleTerms;
    private RippleView rippleLockSetting;

    private RelativeLayout shakeLayout;
    private ScrollBar sensitivityBar;
    private RippleView rippleAdditionalSetting;

    /**
     * Set by animateReveal to the opposite of its opening argument; finish reads it to tell the
     * first close request, which animates, from a later one, which ends the activity.
     */
    private boolean closing;

    private TextView ledStatusText;
    private TextView notifyStatusText;
    private ImageView torchOnAtStartImage;
    private ImageView shakeImage;
    private ImageView storeImage;
    private TextView callSelectStatusText;
    private ImageView lowBatteryImage;

    private ImageView ledDivider;
    private ImageView callSelectDivider;

    private ImageView notifyAccessDivider;

    /**
     * Static entry points like this one take the activity as an argument and only forward to a
     * private method, which code outside the class could not call directly.
     */
    public static void runOpenFeedback(SettingActivity activity) {
        activity.openFeedback();
    }

    public static void runShowRateDialog(SettingActivity activity) {
        activity.showRateDialog();
    }

    public static void runOpenNotificationScreen(SettingActivity activity) {
        activity.openNotificationScreen();
    }

    public static void runToggleLowBatteryWarning(SettingActivity activity) {
        activity.toggleLowBatteryWarning();
    }

    public static void runOpenLedScreen(SettingActivity activity) {
        activity.openLedScreen();
    }

    public static void runToggleShake(SettingActivity activity) {
        activity.toggleShake();
    }

    public static void runOpenCallSelect(SettingActivity activity) {
        activity.openCallSelect();
    }

    public static void runToggleTorchOnAtStart(SettingActivity activity) {
        activity.toggleTorchOnAtStart();
    }

    public static void runOpenStore(SettingActivity activity) {
        activity.openStore();
    }

    public static void runAnimateReveal(SettingActivity activity, View targetView, boolean opening) {
        activity.animateReveal(targetView, opening);
    }

    /**
     * Exposes the private back button view; it is null until onCreate has run bindViews.
     */
    public static ImageView getBackButton(SettingActivity activity) {
        return activity.backButton;
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.setting_content_layout);
        backButton = findViewById(R.id.left_icon);

        rippleFeedback = findViewById(R.id.rippleViewA);
        // Every row looked up in bindViews gets the same 150 ms ripple duration.
        rippleFeedback.setRippleDuration(150);

        rippleRate = findViewById(R.id.rippleViewB);
        rippleRate.setRippleDuration(150);

        rippleNotifyAccess = findViewById(R.id.rippleViewC);
        rippleNotifyAccess.setRippleDuration(150);

        rippleLowBattery = findViewById(R.id.rippleViewS);
        rippleLowBattery.setRippleDuration(150);

        rippleLed = findViewById(R.id.rippleViewL);
        rippleLed.setRippleDuration(150);

        rippleShake = findViewById(R.id.rippleViewH);
        rippleShake.setRippleDuration(150);

        rippleCallSelect = findViewById(R.id.rippleViewE);
        rippleCallSelect.setRippleDuration(150);

        rippleTorchOnAtStart = findViewById(R.id.rippleViewN);
        rippleTorchOnAtStart.setRippleDuration(150);

        rippleTerms = findViewById(R.id.rippleViewT);
        rippleTerms.setRippleDuration(150);

        rippleLockSetting = findViewById(R.id.rippleViewO);
        rippleLockSetting.setRippleDuration(150);

        rippleAdditionalSetting = findViewById(R.id.rippleViewD);
        rippleAdditionalSetting.setRippleDuration(150);

        shakeLayout = findViewById(R.id.shake_container);
        sensitivityBar = findViewById(R.id.sensitivity_bar);
        // The cast requires the bar's parent to be a RelativeLayout; the width is the screen width
        // less dpToPx(98), so if getScreenWidth returns 1080 and dpToPx(98) returns 294, the bar
        // is 786 wide.
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) sensitivityBar.getLayoutParams();
        barParams.width = DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(98.0F);
        sensitivityBar.setLayoutParams(barParams);

        ledStatusText = findViewById(R.id.led_cell_status);
        notifyStatusText = findViewById(R.id.safety_cell_status);
        torchOnAtStartImage = findViewById(R.id.sound_toggle);
        shakeImage = findViewById(R.id.flash_toggle);
        storeImage = findViewById(R.id.call_toggle);
        callSelectStatusText = findViewById(R.id.vibrate_cell_status);
        lowBatteryImage = findViewById(R.id.rate_toggle);

        ledDivider = findViewById(R.id.separatorOne);
        callSelectDivider = findViewById(R.id.separatorTwo);
        notifyAccessDivider = findViewById(R.id.separatorThree);
    }

    /**
     * Back and storeImage use plain click listeners; every other row acts only once its ripple
     * completes, through setOnRippleCompleteListener.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new SettingBackListener(this));
        rippleFeedback.setOnRippleCompleteListener(new FeedbackRippleListener(this));
        rippleRate.setOnRippleCompleteListener(new RateRippleListener(this));
        rippleNotifyAccess.setOnRippleCompleteListener(new NotifyAccessRippleListener(this));
        rippleLowBattery.setOnRippleCompleteListener(new LowBatteryRippleListener(this));
        rippleLed.setOnRippleCompleteListener(new LedRippleListener(this));
        rippleShake.setOnRippleCompleteListener(new ShakeRippleListener(this));
        rippleCallSelect.setOnRippleCompleteListener(new CallSelectRippleListener(this));
        rippleTorchOnAtStart.setOnRippleCompleteListener(new TorchOnAtStartRippleListener(this));
        rippleTerms.setOnRippleCompleteListener(new TermsRippleListener(this));
        storeImage.setOnClickListener(new StoreClickListener(this));
        rippleLockSetting.setOnRippleCompleteListener(new LockSettingRippleListener(this));
        rippleAdditionalSetting.setOnRippleCompleteListener(new AdditionalSettingRippleListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setting_layout);

        bindViews();
        bindListeners();

        // contentLayout is also the view that finish shrinks with the reveal, so it must be bound
        // before either is used.
        contentLayout.addOnLayoutChangeListener(new SettingLayoutListener(this));
    }

    @Override
    public void finish() {
        // The first call on API 21+ plays the shrinking reveal and returns without finishing.
        // animateReveal sets closing, so a later call goes to the else branch and really
        // finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !closing) {
            animateReveal(contentLayout, false);
            // The 400 ms delay equals the reveal animator's duration in animateReveal, so the
            // runnable runs as the shrink ends; changing one duration without the other cuts the
            // animation short or leaves a pause.
            contentLayout.postDelayed(new SettingsFinishRunnable(this), 400);
        } else {
            // Reached below API 21 on the first call, or once closing is set; the content is
            // hidden before the platform finish runs.
            contentLayout.setVisibility(View.GONE);
            super.finish();
        }
    }

    /**
     * opening true opens the view and spins the icon. opening false closes it, sets closing and
     * sends ACTION_REVEAL_START.
     */
    private void animateReveal(View targetView, boolean opening) {
        // The closing flag and the ACTION_REVEAL_START broadcast are handled before the API check,
        // so below API 21 both still take effect though no animation plays.
        closing = !opening;
        if (closing) {
            sendBroadcast(new Intent(Constants.ACTION_REVEAL_START));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The radius is the screen diagonal in pixels, long enough to cover the view from any
            // center on screen; for 1080 by 1920, 1,166,400 plus 3,686,400 is 4,852,800, whose
            // root 2202.9 truncates to 2202.
            int diagonal = (int) Math.sqrt(metrics.heightPixels * metrics.heightPixels + metrics.widthPixels * metrics.widthPixels);
            int targetRadius = 0;
            int startRadius = 0;
            // true grows the circle from nothing, false shrinks it to nothing
            if (opening) {
                targetRadius = diagonal;
            } else {
                startRadius = diagonal;
            }
            // The reveal centers dpToPx(30) in from the right edge and dpToPx(30) down from the
            // top of targetView, running between 0 and the diagonal in the direction chosen above.
            Animator animator = ViewAnimationUtils.createCircularReveal(targetView, targetView.getWidth() - DeviceUtils.dpToPx(30.0F), DeviceUtils.dpToPx(30.0F), startRadius, targetRadius);
            animator.setDuration(400);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            if (opening) {
                // A second animator of the same 400 ms counts from 0 to 360 and hands each frame's
                // value to SettingsIconAnimationListener.
                ValueAnimator imageAnim = ValueAnimator.ofInt(0, 360).setDuration(400);
                imageAnim.addUpdateListener(new SettingsIconAnimationListener(this));
                imageAnim.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets a static flag in FlashSettings after the platform teardown, so the value outlives
        // this instance within the process.
        FlashSettings.settingsClosed = true;
    }

    private void openFeedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    /**
     * All rows are redrawn from AppSettings on each resume, so changes made on screens started
     * from here show when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppSettings.getInstance().isCallFlashEnabled()) {
            ledStatusText.setText(getString(R.string.enabled));
        } else {
            ledStatusText.setText(getString(R.string.disabled));
        }

        // The notification row is shown only on API 19 and later; below that it is hidden and its
        // status text is left unchanged.
        if (isKitKatOrLater()) {
            rippleNotifyAccess.setVisibility(View.VISIBLE);
            if (AppSettings.getInstance().isAppNotificationFlashOn()) {
                notifyStatusText.setText(getString(R.string.enabled));
            } else {
                notifyStatusText.setText(getString(R.string.disabled));
            }
        } else {
            rippleNotifyAccess.setVisibility(View.GONE);
        }

        if (AppSettings.getInstance().isTorchOnAtStart()) {
            torchOnAtStartImage.setImageResource(R.drawable.toggle_on);
        } else {
            torchOnAtStartImage.setImageResource(R.drawable.toggle_off);
        }

        // With shake on, ShakeService is started on every resume; a repeated startService on a
        // running service only delivers another start command, not a second instance.
        if (AppSettings.getInstance().isShakeEnabled()) {
            shakeImage.setImageResource(R.drawable.toggle_on);
            shakeLayout.setVisibility(View.VISIBLE);
            sensitivityBar.refresh();
            startService(new Intent(this, ShakeService.class));
        } else {
            shakeImage.setImageResource(R.drawable.toggle_off);
            shakeLayout.setVisibility(View.GONE);
        }

        if (AppSettings.getInstance().isCallerScreenEnabled()) {
            callSelectStatusText.setText(getString(R.string.enabled));
        } else {
            callSelectStatusText.setText(getString(R.string.disabled));
        }

        if (AppSettings.getInstance().isLowBatteryWarningEnabled()) {
            lowBatteryImage.setImageResource(R.drawable.toggle_on);
        } else {
            lowBatteryImage.setImageResource(R.drawable.toggle_off);
        }


        // Each divider shows until its screen has been opened once: openLedScreen, openCallSelect
        // and openNotificationScreen set these flags before launching, so the next resume hides
        // the matching divider.
        boolean callFlashOpened = AppSettings.getInstance().isCallFlashOpened();
        boolean callSelectOpened = AppSettings.getInstance().isCallSelectOpened();
        boolean notificationScreenOpened = AppSettings.getInstance().isNotificationScreenOpened();

        if (callFlashOpened) {
            ledDivider.setVisibility(View.GONE);
        } else {
            ledDivider.setVisibility(View.VISIBLE);
        }

        if (callSelectOpened) {
            callSelectDivider.setVisibility(View.GONE);
        } else {
            callSelectDivider.setVisibility(View.VISIBLE);
        }

        if (notificationScreenOpened) {
            notifyAccessDivider.setVisibility(View.GONE);
        } else {
            notifyAccessDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The opened flag is stored before launching; which screen opens depends on whether call flash
     * is already enabled, the same setting ledStatusText reports.
     */
    private void openLedScreen() {
        AppSettings.getInstance().markCallFlashOpened();
        if (AppSettings.getInstance().isCallFlashEnabled()) {
            startActivity(new Intent(SettingActivity.this, LedSettingActivity.class));
        } else {
            startActivity(new Intent(SettingActivity.this, LedActivity.class));
        }
    }

    private boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Reads the secure setting enabled_notification_listeners, the list of enabled listener
     * components, and checks it with a substring test for this package name; a null setting or any
     * exception gives false.
     */
    private boolean isNotificationListenerEnabled() {
        boolean isEnabled = false;
        try {
            String listeners = Settings.Secure.getString(AppContext.getContext().getContentResolver(), "enabled_notification_listeners");
            if (listeners != null && listeners.contains(AppContext.getContext().getPackageName())) {
                isEnabled = true;
            }
        } catch (Exception e) {
        }

        return isEnabled;
    }

    /**
     * Opens the detail screen when this app is already an enabled listener, otherwise the other
     * notification screen; both paths mark the screen opened first.
     */
    private void openNotificationScreen() {
        AppSettings.getInstance().markNotificationScreenOpened();
        if (isNotificationListenerEnabled()) {
            startActivity(new Intent(this, NotificationDetailActivity.class));
        } else {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    private void openCallSelect() {
        AppSettings.getInstance().markCallSelectOpened();
        startActivity(new Intent(this, CallSelectActivity.class));
    }

    /**
     * Each toggle flips the stored flag: the image changes first, then AppSettings is written, so
     * the row matches what onResume would draw for the new value.
     */
    private void toggleLowBatteryWarning() {
        if (AppSettings.getInstance().isLowBatteryWarningEnabled()) {
            lowBatteryImage.setImageResource(R.drawable.toggle_off);
            AppSettings.getInstance().setLowBatteryWarningEnabled(false);
        } else {
            lowBatteryImage.setImageResource(R.drawable.toggle_on);
            AppSettings.getInstance().setLowBatteryWarningEnabled(true);
        }
    }

    private void toggleTorchOnAtStart() {
        if (AppSettings.getInstance().isTorchOnAtStart()) {
            torchOnAtStartImage.setImageResource(R.drawable.toggle_off);
            AppSettings.getInstance().setTorchOnAtStart(false);
        } else {
            torchOnAtStartImage.setImageResource(R.drawable.toggle_on);
            AppSettings.getInstance().setTorchOnAtStart(true);
        }
    }

    /**
     * Mirrors the shake branch of onResume: turning on shows the sensitivity row, refreshes the
     * bar and starts ShakeService; turning off hides the row and stops the service.
     */
    private void toggleShake() {
        if (AppSettings.getInstance().isShakeEnabled()) {
            shakeImage.setImageResource(R.drawable.toggle_off);
            shakeLayout.setVisibility(View.GONE);
            AppSettings.getInstance().setShakeEnabled(false);
            stopService(new Intent(this, ShakeService.class));
        } else {
            shakeImage.setImageResource(R.drawable.toggle_on);
            shakeLayout.setVisibility(View.VISIBLE);
            sensitivityBar.refresh();
            AppSettings.getInstance().setShakeEnabled(true);
            startService(new Intent(this, ShakeService.class));
        }
    }

    /**
     * Shown through the platform fragment manager under the tag rate.
     */
    private void showRateDialog() {
        new RateDialog().show(getFragmentManager(), "rate");
    }

    /**
     * openStore and openStorePage only delegate, ending in launchStoreApp.
     */
    private void openStore() {
        openStorePage();
    }

    private void openStorePage() {
        launchStoreApp();
    }

    /**
     * Tries the market scheme first, which a store app handles; if no activity accepts it,
     * ActivityNotFoundException switches to the store's web page for the same package name.
     */
    private void launchStoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
