/*
 * Runs the main flashlight screen. It switches between a torch view and a full-screen light view
 * chosen by startIndex, and mirrors the stored torch state in its icons and top overlay. onCreate
 * binds views and listeners, forces steady mode, applies the torch-at-start preference through
 * FlashController, then shows either the first-run tip or an ad request. onResume repaints
 * everything from AppSettings and registers broadcast receivers, which onPause and onDestroy
 * unregister. Listener, ad and task classes hold this activity and reach its private state only
 * through the static accessors at the end. Steady torch work goes through ExecutorHelper, while
 * blink and pattern modes each start a new Thread.
 */
package com.melrinor.flashlight.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.LightCameraCircle;
import com.melrinor.flashlight.view.ScrollSelectBottomView;

import net.peldetra.AdHolder;
import net.peldetra.AdLoadListener;
import net.peldetra.AdManager;
import net.peldetra.AdUtils;
import net.peldetra.Constants;
import net.peldetra.BaseActivity;
import net.peldetra.DeviceUtils;
import net.peldetra.ColorHelper;
import net.peldetra.ConsumeTouchListener;
import net.peldetra.DeferredHideTask;
import net.peldetra.FlashSettings;
import net.peldetra.HideOnAnimationEnd;
import net.peldetra.MainCheckTask;
import net.peldetra.MainTaskCallback;
import net.peldetra.MainToggleClickListener;
import net.peldetra.ScreenLightTabClickListener;
import net.peldetra.TorchTabClickListener;
import net.peldetra.NativeBinder;
import net.peldetra.OpenSettingsClickListener;
import net.peldetra.OptionsDialogFragment;
import net.peldetra.PatternPoller;
import net.peldetra.AppSettings;
import net.peldetra.RateDialog;
import net.peldetra.ReceiverHideView;
import net.peldetra.MainVisibilityRunnable;
import net.peldetra.ReceiverRefresh;
import net.peldetra.ShowPanelClickListener;
import net.peldetra.BlinkPoller;
import net.peldetra.FlashController;
import net.peldetra.ExecutorHelper;
import net.peldetra.Tracer;
import net.peldetra.ValueChangeListener;
import net.peldetra.ViewAnimator;
import net.peldetra.ZoomTouchListener;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends BaseActivity {

    /**
     * Cleared at the start of every showAdInGroup; outside that method it is read and set only
     * through the static accessors.
     */
    private boolean requestAborted;
    private ImageView settingsButton;
    private RelativeLayout screenLightTab;
    private RelativeLayout screenLightLayout;
    private RelativeLayout nativeAdLayout;
    private RelativeLayout mainLayout;
    /**
     * Gray ramp of 39 colors from black to white, read by progressToColor; the last eight entries
     * are all white, so the top of the scale saturates to full white.
     */
    private int[] colorTable = new int[]{
            Color.parseColor("#000000"), Color.parseColor("#0c0c0c"), Color.parseColor("#111111"),
            Color.parseColor("#222222"), Color.parseColor("#2c2c2c"), Color.parseColor("#333333"),
            Color.parseColor("#3c3c3c"), Color.parseColor("#444444"), Color.parseColor("#4c4c4c"),
            Color.parseColor("#555555"), Color.parseColor("#5c5c5c"), Color.parseColor("#666666"),
            Color.parseColor("#6c6c6c"), Color.parseColor("#777777"), Color.parseColor("#7c7c7c"),
            Color.parseColor("#888888"), Color.parseColor("#8c8c8c"), Color.parseColor("#999999"),
            Color.parseColor("#9c9c9c"), Color.parseColor("#aaaaaa"), Color.parseColor("#ababab"),
            Color.parseColor("#acacac"), Color.parseColor("#bbbbbb"), Color.parseColor("#bcbcbc"),
            Color.parseColor("#cccccc"), Color.parseColor("#dcdcdc"), Color.parseColor("#dddddd"),
            Color.parseColor("#eeeeee"), Color.parseColor("#ececec"), Color.parseColor("#ededed"),
            Color.parseColor("#efefef"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
    };
    private ScrollSelectBottomView modeSlider;
    private RelativeLayout popupLayout;
    private View overlayView;
    private float lastTouchY;
    private boolean openingSettings;
    private float touchX;
    private float lastTouchX;
    private float touchY;
    private boolean adLoaded;
    private TextView statusText;
    private ImageView modeIcon;
    private ImageView statusIcon;
    private TextView modeLabel;
    private RelativeLayout tipLayout;
    private RelativeLayout adContainer;
    private LottieAnimationView lottie;
    private ReceiverRefresh receiver;
    private ImageView powerIcon;
    private RelativeLayout torchTab;
    private ImageView torchSwitch;
    private ImageView hint;
    private GifImageView panelButton;
    private ReceiverHideView hideViewReceiver;
    private boolean showFirstTip;
    /**
     * A value of 1 makes onResume show the full-screen light view and makes onPause restore
     * brightness; any other value shows the main torch view. It is filled from the "data" bundle
     * of the launching intent.
     */
    private int startIndex = 0;
    private ImageView dialIcon;
    /**
     * System brightness captured by onResume just before the light view lowers it, and written
     * back by onPause.
     */
    private int savedBrightness;
    private int tapCount;
    private MotionEvent lastUpEvent;
    private ImageView guideBackground;
    private boolean doubleTap;
    /**
     * Built while the activity is constructed on the main thread, so every runnable posted to it
     * runs on the UI thread.
     */
    private Handler handler = new Handler();
    private LightCameraCircle lightCircle;
    private ImageView guideImage;
    private boolean touchEnabled = false;
    private float currentScale = 1f;
    /**
     * 300 dp converted to pixels once, at construction.
     */
    private int circleSize = DeviceUtils.dpToPx(300f);
    /**
     * Top of a scale range that starts at 1; it fixes the last color index in progressToColor and
     * the brightness that onResume sets for the light view.
     */
    private float maxScale = 3.66f;

    private void bindViews() {
        Tracer.logUi();
        mainLayout = findViewById(R.id.main_ui);
        screenLightLayout = findViewById(R.id.touchpane);
        dialIcon = findViewById(R.id.png);
        lightCircle = findViewById(R.id.text);
        Tracer.logUi();
        guideImage = findViewById(R.id.iv_down);
        guideBackground = findViewById(R.id.background);
        powerIcon = findViewById(R.id.image_bottom);
        modeSlider = findViewById(R.id.bottom_bar);
        overlayView = findViewById(R.id.topbarbg);
        torchSwitch = findViewById(R.id.imageview_type);
        Tracer.logUi();
        settingsButton = findViewById(R.id.toggle);
        hint = findViewById(R.id.hint);
        panelButton = findViewById(R.id.status_imageview);
        torchTab = findViewById(R.id.step_0);
        modeIcon = findViewById(R.id.roughly_step_image);
        statusText = findViewById(R.id.step_image);
        Tracer.logUi();
        screenLightTab = findViewById(R.id.step_1);
        statusIcon = findViewById(R.id.before_next_step_image);
        modeLabel = findViewById(R.id.roughly_step);
        tipLayout = findViewById(R.id.top_bg);
        popupLayout = findViewById(R.id.add_bg);
        Tracer.logUi();
        adContainer = findViewById(R.id.ad_container);
        nativeAdLayout = findViewById(R.id.recommend_close);
        lottie = findViewById(R.id.lottie);
        // The bubble animation is loaded from assets, takes its images from the bubble_img folder
        // and loops; it is only configured here, not played, and showAdInGroup is what makes it
        // visible.
        lottie.setAnimation("bubble_data.json");
        Tracer.logUi();
        lottie.setImageAssetsFolder("bubble_img");
        lottie.loop(true);
    }

    private void checkFirstRun() {
        // The pending flag is cleared before the dialog opens, so the tip appears on one launch
        // only; a launch either shows the tip or requests the main ad, never both.
        showFirstTip = AppSettings.getInstance().isFirstTipPending();
        if (showFirstTip) {
            Tracer.logState();
            AppSettings.getInstance().clearFirstTipPending();
            new OptionsDialogFragment().show(getFragmentManager(),
                    "first_tip");
        } else {
            loadAd(Constants.AD_SLOT_MAIN);
        }
    }

    /**
     * Repaints the power icon from the stored flag; unlike syncTorchUi, its off branch plays the
     * overlay shrink animation through hideOverlay.
     */
    private void updateTorchIcon() {
        if (AppSettings.getInstance().isTorchOn()) {
            Tracer.logState();
            powerIcon.setImageResource(R.drawable.flash_toggle_on);
            showOverlay();
        } else {
            Tracer.logState();
            powerIcon.setImageResource(R.drawable.flash_toggle_off);
            hideOverlay();
        }
    }

    /**
     * Its off branch only swaps the switch and power images and leaves the overlay as it is, with
     * no closing animation.
     */
    private void syncTorchUi() {
        Tracer.logUi();
        if (AppSettings.getInstance().isTorchOn()) {
            Tracer.logUi();
            powerIcon.setImageResource(R.drawable.flash_toggle_on);
            showOverlay();
        } else {
            Tracer.logUi();
            torchSwitch.setImageResource(R.drawable.top_close);
            powerIcon.setImageResource(R.drawable.flash_toggle_off);
        }
    }

    /**
     * Each call starts a fresh thread running a PatternPoller that holds this activity.
     */
    private void startPatternThread() {
        new Thread(new PatternPoller(this)).start();
    }

    /**
     * Every listener receives this activity and works through the static accessors; the views must
     * already be bound, or these calls hit null fields.
     */
    private void bindListeners() {
        Tracer.logUi();
        popupLayout.setOnTouchListener(new ConsumeTouchListener(this));
        panelButton.setOnClickListener(new ShowPanelClickListener(this));
        settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
        screenLightLayout.setOnTouchListener(new ZoomTouchListener(this));
        modeSlider.setListener(new ValueChangeListener(this));
        torchSwitch.setOnClickListener(new MainToggleClickListener(this));
        torchTab.setOnClickListener(new TorchTabClickListener(this));
        screenLightTab.setOnClickListener(new ScreenLightTabClickListener(this));
    }

    /**
     * The stored torch flag changes only when FlashController reports success. A failed turnOn
     * leaves the flag untouched and shows the no-flash toast; a failed turnOff changes neither the
     * flag nor the icons.
     */
    private void restoreTorchState() {
        Tracer.logTorch();
        if (AppSettings.getInstance().isTorchOnAtStart()) {
            if (FlashController.getInstance().turnOn()) {
                AppSettings.getInstance().setTorchOn(true);
                powerIcon.setImageResource(R.drawable.flash_toggle_on);
                showOverlay();
            } else {
                showNoFlashToast();
            }
        } else {
            if (FlashController.getInstance().turnOff()) {
                AppSettings.getInstance().setTorchOn(false);
                powerIcon.setImageResource(R.drawable.flash_toggle_off);
                torchSwitch.setImageResource(R.drawable.top_close);
            }
        }
    }

    /**
     * The overlay is made visible before it grows from scale 0 to 1 over 200 ms, so the animation
     * is drawn from its first frame.
     */
    private void showOverlay() {
        overlayView.setVisibility(View.VISIBLE);
        torchSwitch.setImageResource(R.drawable.top_open);
        ViewAnimator.animate(overlayView, "scale", null, null, 200, 0.0f, 1.0f);
    }

    private void hideOverlay() {
        // The overlay is set VISIBLE first so the 200 ms shrink from 1 to 0 is seen even if it was
        // hidden; HideOnAnimationEnd is handed the end of that animation.
        overlayView.setVisibility(View.VISIBLE);
        Tracer.logAd();
        torchSwitch.setImageResource(R.drawable.top_close);
        ViewAnimator.animate(overlayView, "scale", new HideOnAnimationEnd(this), null, 200, 1.0f, 0.0f);
    }

    private void showNoFlashToast() {
        Toast.makeText(this, getString(R.string.error_flash), Toast.LENGTH_SHORT).show();
    }

    private void startBlinkThread(String mode) {
        new Thread(new BlinkPoller(this, mode)).start();
    }

    private void resetMode() {
        AppSettings.getInstance().setTorchMode(Constants.MODE_STEADY);
    }

    /**
     * startIndex changes only when the intent carries a "data" bundle. A bundle without "index"
     * yields 0 from Bundle.getInt, which selects the main view. An intent with no bundle keeps the
     * previous value.
     */
    private void readIntentIndex() {
        Tracer.logIntent();
        Tracer.logResume();
        Intent i = getIntent();
        if (i != null) {
            Tracer.logResume();
            Bundle data = i.getBundleExtra("data");
            if (data != null) {
                Tracer.logResume();
                this.startIndex = data.getInt("index");
            }
        }
    }

    /**
     * Resets the loaded and aborted flags, then shows the popup with the bubble animation. The ad
     * container is INVISIBLE, so it keeps its layout space while hidden. A DeferredHideTask is
     * posted to run 4000 ms later. The request start time t0 goes to AdLoadListener with the same
     * container and slot id.
     */
    private void showAdInGroup(final ViewGroup container, String slotId) {
        adLoaded = false;
        Tracer.logAd();
        requestAborted = false;
        lottie.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.INVISIBLE);
        long t0 = System.currentTimeMillis();
        popupLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new DeferredHideTask(this), 4000);
        AdManager.getInstance(this).load(this, buildNativeAd(container, slotId), new AdLoadListener(this, t0, container, slotId));
    }

    private void loadAd(String slotId) {
        // MainTaskCallback receives the same slot id as the ad holder it was requested for.
        AdManager.getInstance(this).load(this, buildAd(slotId), new MainTaskCallback(this, slotId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracer.logCreateStart();
        setContentView(R.layout.activity_main);
        bindViews();
        Tracer.logCreate();
        bindListeners();
        Tracer.logCreate();
        // Mode is forced to steady on every creation, so a blink or pattern mode from before never
        // carries over.
        resetMode();
        restoreTorchState();
        Tracer.logCreate();
        checkFirstRun();
        // The index is read before the first onResume, which uses startIndex to pick the view.
        readIntentIndex();
        Tracer.logCreate();
        Tracer.logCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tracer.logState();
        AppSettings.getInstance().setTorchMode(Constants.MODE_STEADY);
        // hideViewReceiver is null or unregistered if onResume never got to register it;
        // unregisterReceiver throws in that case, so the error is caught and only traced.
        try {
            unregisterReceiver(hideViewReceiver);
        } catch (Throwable e) {
            Tracer.logState();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible popup and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Tracer.logState();
            if (popupLayout != null && popupLayout.getVisibility() == View.VISIBLE) {
                popupLayout.setVisibility(View.GONE);
                Tracer.logState();
                return true;
            }
            // At most once per date, the rate dialog is shown, the date is recorded and the key is
            // consumed. A later back press on the same date, with no popup open, falls through to
            // the default handling.
            if (!AppSettings.getInstance().getLastRatePromptDate().equals(DeviceUtils.getCurrentDate())) {
                Tracer.logState();
                new RateDialog().show(getFragmentManager(), "rate_dialog");
                AppSettings.getInstance().recordRatePromptDate();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before readIntentIndex, which reads getIntent(); the onResume that
        // follows then applies the new startIndex.
        setIntent(intent);
        Tracer.logIntent();
        readIntentIndex();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Tracer.logState();
        // openingSettings is set through setOpeningSettings; when it is set,
        // MainVisibilityRunnable is posted to run 500 ms after the pause.
        if (openingSettings) {
            Tracer.logState();
            handler.postDelayed(new MainVisibilityRunnable(this), 500);
        }
        // Writes back the brightness onResume saved for the light view; startIndex is read at
        // pause time, so a change between resume and pause decides whether this restore happens.
        if (this.startIndex == 1) {
            Tracer.logState();
            DeviceUtils.setScreenBrightness(this.getContentResolver(),
                    savedBrightness);
        }
        // onResume registers a new ReceiverRefresh every time, so unregistering here keeps at most
        // one active; the catch absorbs the exception thrown when none is registered.
        try {
            Tracer.logState();
            unregisterReceiver(receiver);
        } catch (Throwable e) {
            Tracer.logState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FlashSettings.settingsClosed is a static flag set elsewhere; it triggers one return-slot
        // ad request and is cleared at once, so the next resume does not repeat it.
        if (FlashSettings.settingsClosed) {
            loadAd(Constants.AD_SLOT_RETURN);
        }
        FlashSettings.settingsClosed = false;
        openingSettings = false;
        tipLayout.setVisibility(View.GONE);
        // Light view: black background and circle, and the old brightness is saved for onPause.
        // Brightness is then lowered to 100 × (1 / 3.66) ≈ 27.32, cast to 27.
        if (this.startIndex == 1) {
            Tracer.logResume();
            Tracer.logResume();
            Tracer.logResume();
            screenLightLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.INVISIBLE);
            screenLightLayout.setBackgroundColor(Color.BLACK);
            Tracer.logResume();
            lightCircle.setCircleColor(Color.BLACK, true);
            savedBrightness = DeviceUtils.getScreenBrightness(this.getContentResolver());
            double brightness = 100 * (1f / maxScale);
            Tracer.logResume();
            DeviceUtils.setScreenBrightness(this.getContentResolver(), (int) brightness);
            modeIcon.setImageResource(R.drawable.bg_operateping);
            statusText.setTextColor(ColorHelper.getColor(MainActivity.this, R.color.add_recommend));
            statusIcon.setImageResource(R.drawable.main_up);
            Tracer.logResume();
            modeLabel.setTextColor(ColorHelper.getColor(MainActivity.this, R.color.roughly_step));
        } else {
            // Main view: the tab icons and text colors take the opposite set from the light view.
            screenLightLayout.setVisibility(View.INVISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
            modeIcon.setImageResource(R.drawable.bg_operate);
            Tracer.logResume();
            statusText.setTextColor(ColorHelper.getColor(MainActivity.this, R.color.roughly_step));
            statusIcon.setImageResource(R.drawable.main_down);
            Tracer.logResume();
            modeLabel.setTextColor(ColorHelper.getColor(MainActivity.this, R.color.roughly_privacy_policy));
        }
        // The off branch only resets the images, without the hide animation.
        boolean on = AppSettings.getInstance().isTorchOn();
        Tracer.logResume();
        if (on) {
            powerIcon.setImageResource(R.drawable.flash_toggle_on);
            Tracer.logResume();
            showOverlay();
        } else {
            Tracer.logResumeEnd();
            powerIcon.setImageResource(R.drawable.flash_toggle_off);
            Tracer.logResumeEnd();
            torchSwitch.setImageResource(R.drawable.top_close);
        }
        // The hint stays visible until AppSettings reports that the settings screen was visited.
        if (AppSettings.getInstance().isSettingsVisited()) {
            Tracer.logResumeEnd();
            hint.setVisibility(View.GONE);
        } else {
            Tracer.logResumeEnd();
            hint.setVisibility(View.VISIBLE);
        }
        // A fresh ReceiverRefresh is registered on each resume and paired with the unregister in
        // onPause.
        IntentFilter filter = new IntentFilter(Constants.ACTION_REFRESH);
        receiver = new ReceiverRefresh(this, null);
        Tracer.logResumeEnd();
        registerReceiver(receiver, filter);
        // Registered once and kept while paused, since the settings screen sends it while
        // closing over this one; onDestroy unregisters it.
        if (hideViewReceiver != null) {
            return;
        }
        IntentFilter hideViewFilter = new IntentFilter(Constants.ACTION_REVEAL_START);
        hideViewReceiver = new ReceiverHideView(this, null);
        try {
            Tracer.logResumeEnd();
            registerReceiver(hideViewReceiver, hideViewFilter);
        } catch (Throwable e) {
            Tracer.logResumeEnd();
        }
    }

    /**
     * Maps a value in [1, maxScale] linearly onto colorTable: idx = (value − 1) / (maxScale − 1) ×
     * 38, truncated. Value 1 gives index 0 (black). Value 2.33 gives 1.33 / 2.66 × 38 = 19
     * (#aaaaaa). Value maxScale gives 38 (white). Callers must stay within that range, since
     * values far enough outside it give an index past the ends of the array.
     */
    public int progressToColor(float value) {
        int idx = (int) ((value - 1f) / (maxScale - 1f) * (colorTable.length - 1));
        Tracer.logUi();
        return colorTable[idx];
    }

    /**
     * Builds a holder attached to container, with a native-ad layout whose title, body, icon,
     * call-to-action, media, ad-choices, price, store and advertiser views are each mapped to an
     * id in that layout.
     */
    private AdHolder buildNativeAd(ViewGroup container, String slotId) {
        return new AdUtils(this, slotId)
                .attachTo(container)
                .bind(new NativeBinder(this)
                        .setLayout(R.layout.view_facebook_ad)
                        .setTitleId(R.id.text_title)
                        .setBodyId(R.id.text_subtitle)
                        .setIconId(R.id.image_icon)
                        .setCallToActionId(R.id.button_cta)
                        .setMediaId(R.id.ad_media)
                        .setAdChoicesId(R.id.ad_choices_container)
                        .setPriceId(R.id.text_price)
                        .setStoreId(R.id.text_store)
                        .setAdvertiserId(R.id.text_advertiser))
                .build();
    }

    /**
     * Bare holder for the slot, with no container or view binder; loadAd uses it.
     */
    private AdHolder buildAd(String slotId) {
        return new AdUtils(this, slotId).build();
    }

    /**
     * Same bare holder as buildAd; other classes reach it through requestSimpleAd.
     */
    private AdHolder buildSimpleAd(String slotId) {
        return new AdUtils(this, slotId).build();
    }

    /**
     * Acts only while the stored torch flag is on; on decides whether the overlay is shown and is
     * passed to MainCheckTask in steady mode. The three blink constants send the mode string to
     * BlinkPoller. Any other mode, including an unknown one, falls through to the PatternPoller
     * thread.
     */
    private void applyTorchState(boolean on) {
        if (AppSettings.getInstance().isTorchOn()) {
            if (on) showOverlay();
            String pattern = AppSettings.getInstance().getTorchMode();
            if (pattern.equals(Constants.MODE_STEADY)) {
                requestTorchToggle(on);
                Tracer.logUi();
            } else if (pattern.equals(Constants.BLINK_SLOW) || pattern.equals(Constants.BLINK_MEDIUM) || pattern.equals(Constants.BLINK_FAST)) {
                startBlinkThread(pattern);
                Tracer.logTorch();
            } else {
                startPatternThread();
                Tracer.logTorch();
            }
        }
    }

    private void requestTorchToggle(boolean on) {
        // Steady mode hands MainCheckTask to ExecutorHelper instead of starting its own thread the
        // way the blink and pattern modes do.
        ExecutorHelper.execute(new MainCheckTask(this, on));
    }

    // Static accessors used by the listener and task classes

    public static void runUpdateTorchIcon(MainActivity activity) {
        activity.updateTorchIcon();
    }

    public static ImageView getDialIcon(MainActivity activity) {
        return activity.dialIcon;
    }

    public static boolean isAdLoaded(MainActivity activity) {
        return activity.adLoaded;
    }

    /**
     * The value is in pixels, not dp.
     */
    public static int getCircleSize(MainActivity activity) {
        return activity.circleSize;
    }

    public static LightCameraCircle getLightCircle(MainActivity activity) {
        return activity.lightCircle;
    }

    public static boolean isRequestAborted(MainActivity activity) {
        return activity.requestAborted;
    }

    public static RelativeLayout getAdContainer(MainActivity activity) {
        return activity.adContainer;
    }

    public static float getLastTouchY(MainActivity activity) {
        return activity.lastTouchY;
    }

    public static boolean isDoubleTap(MainActivity activity) {
        return activity.doubleTap;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static float setTouchX(MainActivity activity, float value) {
        activity.touchX = value;
        return value;
    }

    /**
     * Overwrites the value that onPause writes back when startIndex is 1.
     */
    public static int setSavedBrightness(MainActivity activity, int value) {
        activity.savedBrightness = value;
        return value;
    }

    public static RelativeLayout getPopupLayout(MainActivity activity) {
        return activity.popupLayout;
    }

    public static AdHolder requestSimpleAd(MainActivity activity, String slotId) {
        return activity.buildSimpleAd(slotId);
    }

    public static boolean setDoubleTap(MainActivity activity, boolean value) {
        activity.doubleTap = value;
        return value;
    }

    public static float setLastTouchX(MainActivity activity, float value) {
        activity.lastTouchX = value;
        return value;
    }

    /**
     * The new value takes effect at the next onResume and decides whether onPause restores
     * brightness.
     */
    public static int setStartIndex(MainActivity activity, int value) {
        activity.startIndex = value;
        return value;
    }

    /**
     * Stores the event reference exactly as passed; it is read back only through getLastUpEvent.
     */
    public static MotionEvent setLastUpEvent(MainActivity activity, MotionEvent value) {
        activity.lastUpEvent = value;
        return value;
    }

    public static RelativeLayout getTipLayout(MainActivity activity) {
        return activity.tipLayout;
    }

    public static void runShowAdInGroup(MainActivity activity, ViewGroup container, String slotId) {
        activity.showAdInGroup(container, slotId);
    }

    public static void runLoadAd(MainActivity activity, String slotId) {
        activity.loadAd(slotId);
    }

    public static boolean setOpeningSettings(MainActivity activity, boolean value) {
        activity.openingSettings = value;
        return value;
    }

    public static MotionEvent getLastUpEvent(MainActivity activity) {
        return activity.lastUpEvent;
    }

    /**
     * The main-thread handler that DeferredHideTask and MainVisibilityRunnable are posted to.
     */
    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    public static float setTouchY(MainActivity activity, float value) {
        activity.touchY = value;
        return value;
    }

    public static RelativeLayout getNativeAdLayout(MainActivity activity) {
        return activity.nativeAdLayout;
    }

    /**
     * touchEnabled starts false and changes only through this setter.
     */
    public static boolean setTouchEnabled(MainActivity activity, boolean value) {
        activity.touchEnabled = value;
        return value;
    }

    public static float setCurrentScale(MainActivity activity, float value) {
        activity.currentScale = value;
        return value;
    }

    public static ImageView getHint(MainActivity activity) {
        return activity.hint;
    }

    public static boolean setRequestAborted(MainActivity activity, boolean value) {
        activity.requestAborted = value;
        return value;
    }

    public static boolean isTouchEnabled(MainActivity activity) {
        return activity.touchEnabled;
    }

    /**
     * showAdInGroup clears this flag; only outside callers set it to true.
     */
    public static boolean setAdLoaded(MainActivity activity, boolean value) {
        activity.adLoaded = value;
        return value;
    }

    public static void runHideOverlay(MainActivity activity) {
        activity.hideOverlay();
    }

    public static float getTouchX(MainActivity activity) {
        return activity.touchX;
    }

    public static ImageView getPowerIcon(MainActivity activity) {
        return activity.powerIcon;
    }

    public static int getStartIndex(MainActivity activity) {
        return activity.startIndex;
    }

    public static RelativeLayout getMainLayout(MainActivity activity) {
        return activity.mainLayout;
    }

    public static void runSyncTorchUi(MainActivity activity) {
        activity.syncTorchUi();
    }

    public static int getTapCount(MainActivity activity) {
        return activity.tapCount;
    }

    public static ImageView getModeIcon(MainActivity activity) {
        return activity.modeIcon;
    }

    public static float getLastTouchX(MainActivity activity) {
        return activity.lastTouchX;
    }

    public static RelativeLayout getScreenLightLayout(MainActivity activity) {
        return activity.screenLightLayout;
    }

    public static float getTouchY(MainActivity activity) {
        return activity.touchY;
    }

    public static float getCurrentScale(MainActivity activity) {
        return activity.currentScale;
    }

    public static float getMaxScale(MainActivity activity) {
        return activity.maxScale;
    }

    public static TextView getStatusText(MainActivity activity) {
        return activity.statusText;
    }

    public static ImageView getStatusIcon(MainActivity activity) {
        return activity.statusIcon;
    }

    public static TextView getModeLabel(MainActivity activity) {
        return activity.modeLabel;
    }

    public static float setLastTouchY(MainActivity activity, float value) {
        activity.lastTouchY = value;
        return value;
    }

    public static LottieAnimationView getLottie(MainActivity activity) {
        return activity.lottie;
    }

    public static void runApplyTorchState(MainActivity activity, boolean on) {
        activity.applyTorchState(on);
    }

    public static int getSavedBrightness(MainActivity activity) {
        return activity.savedBrightness;
    }

    public static ImageView getGuideImage(MainActivity activity) {
        return activity.guideImage;
    }

    public static ImageView getGuideBackground(MainActivity activity) {
        return activity.guideBackground;
    }

    public static void runShowNoFlashToast(MainActivity activity) {
        activity.showNoFlashToast();
    }

    // Returns the count before incrementing it
    public static int incrementTapCount(MainActivity activity) {
        return activity.tapCount++;
    }

    public static View getOverlayView(MainActivity activity) {
        return activity.overlayView;
    }

}
