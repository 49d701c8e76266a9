/*
 * Settings screen for call flash. It has an on/off icon, three rows that open chooser dialogs for
 * flash duration, blink speed and battery cutoff, a back button, and an auto-start row that only
 * Xiaomi and Huawei devices show. One onClick routes every tap by view id. Each dialog's dismiss
 * listener gets the activity, so it can call refreshState. refreshLabels then rereads AppSettings
 * and redraws the icon and the three value labels, and onResume calls it too.
 * openAutoStartSettings builds a list of candidate screens and starts the first one that opens.
 */
package com.melrinor.flashlight.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import java.util.ArrayList;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.BatteryCutoffChooserDialog;
import net.peldetra.BatteryCutoffDismissListener;
import net.peldetra.BlinkSpeedChooserDialog;
import net.peldetra.BlinkSpeedDismissListener;
import net.peldetra.Constants;
import net.peldetra.FlashDurationChooserDialog;
import net.peldetra.FlashDurationDismissListener;

public class LedSettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout timeRow;
    private TextView timeValue;
    private RelativeLayout modeRow;
    private TextView modeValue;
    private RelativeLayout batteryRow;
    private TextView batteryValue;
    private ImageView toggleIcon;
    private ImageView backButton;
    private RelativeLayout autoStartRow;
    private View extraSection;

    /**
     * Static hook used by the dialog dismiss listeners to redraw labels after a value changes.
     */
    public static void refreshState(LedSettingActivity a) {
        a.refreshLabels();
    }

    private void bindViews() {
        this.timeRow = findViewById(R.id.time_row);
        this.timeValue = findViewById(R.id.time_value);
        this.modeRow = findViewById(R.id.mode_row);
        this.modeValue = findViewById(R.id.mode_value);
        this.batteryRow = findViewById(R.id.battery_row);
        this.batteryValue = findViewById(R.id.battery_value);
        this.toggleIcon = findViewById(R.id.sound_toggle);
        this.backButton = findViewById(R.id.back_button);
        this.extraSection = findViewById(R.id.extra_section);
        this.autoStartRow = findViewById(R.id.auto_start_row);
        // Build.BRAND is compared case-insensitively. On any other brand both the extra section
        // and the auto-start row are GONE, so the auto-start click path can't be reached there.
        if (isXiaomiOrHuawei()) {
            this.extraSection.setVisibility(View.VISIBLE);
            this.autoStartRow.setVisibility(View.VISIBLE);
            return;
        }
        this.extraSection.setVisibility(View.GONE);
        this.autoStartRow.setVisibility(View.GONE);
    }

    private void bindListeners() {
        this.timeRow.setOnClickListener(this);
        this.modeRow.setOnClickListener(this);
        this.batteryRow.setOnClickListener(this);
        this.toggleIcon.setOnClickListener(this);
        this.autoStartRow.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLabels();
    }

    @Override
    public void onClick(View v) {
        // Every clickable view shares this listener, so a new row needs both a setOnClickListener
        // call in bindListeners and a case here. Unknown ids do nothing.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                return;
            case R.id.sound_toggle:
                toggleLed();
                return;
            case R.id.time_row:
                showTimeDialog();
                return;
            case R.id.mode_row:
                showModeDialog();
                return;
            case R.id.battery_row:
                showBatteryDialog();
                return;
            case R.id.auto_start_row:
                openAutoStartSettings();
                return;
            default:
                return;
        }
    }

    /**
     * Flips the stored flag and the icon together. The on icon matches isCallFlashEnabled() == true, the same
     * mapping refreshLabels uses.
     */
    private void toggleLed() {
        // The stored flag is read before it is written, so this tap inverts whatever is saved, not
        // what the icon happens to show.
        if (AppSettings.getInstance().isCallFlashEnabled()) {
            this.toggleIcon.setImageResource(R.drawable.off);
            AppSettings.getInstance().setCallFlashEnabled(false);
            return;
        }
        this.toggleIcon.setImageResource(R.drawable.on);
        AppSettings.getInstance().setCallFlashEnabled(true);
    }

    private void showTimeDialog() {
        FlashDurationChooserDialog dialog = new FlashDurationChooserDialog();
        dialog.setCallback(new FlashDurationDismissListener(this));
        // Each dialog is added through the activity's fragment manager under its own tag: "time",
        // "battery" or "mode".
        dialog.show(getFragmentManager(), "time");
    }

    private void showBatteryDialog() {
        BatteryCutoffChooserDialog dialog = new BatteryCutoffChooserDialog();
        dialog.setCallback(new BatteryCutoffDismissListener(this));
        dialog.show(getFragmentManager(), "battery");
    }

    private void showModeDialog() {
        BlinkSpeedChooserDialog dialog = new BlinkSpeedChooserDialog();
        dialog.setCallback(new BlinkSpeedDismissListener(this));
        dialog.show(getFragmentManager(), "mode");
    }

    private void openAutoStartSettings() {
        ArrayList<Intent> autoStartIntents = new ArrayList<>();
        // On a Xiaomi brand, the MIUI auto-start screen is tried first, then a Huawei protect
        // screen.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            autoStartIntents.add(buildComponentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            autoStartIntents.add(buildComponentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        }
        // On a Huawei brand, the boot-start screen is tried first, then the protect screen.
        if (Build.BRAND.equalsIgnoreCase("huawei")) {
            autoStartIntents.add(buildComponentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"));
            autoStartIntents.add(buildComponentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        }
        // The app details screen is always the last candidate, whatever the brand, and the package
        // URI points it at this app.
        Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        detailsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        autoStartIntents.add(detailsIntent);
        // Example: on a Xiaomi device whose MIUI screen is missing, the first start throws and the
        // Huawei component is tried. If that throws too, the app details screen opens.
        startFirstAvailable(autoStartIntents.toArray(new Intent[autoStartIntents.size()]));
    }

    // Tries each intent in order and stops at the first one that starts
    private void startFirstAvailable(Intent... intents) {
        for (Intent intent : intents) {
            try {
                // NEW_TASK is added to each intent just before it is tried.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } catch (Exception e) {
                // Failures such as a missing or non-exported component are printed and the loop
                // moves on. If every intent fails, nothing opens and no error reaches the user.
                e.printStackTrace();
            }
        }
    }

    Intent buildComponentIntent(String packageName, String componentName) {
        Intent intent = new Intent();
        intent.setClassName(packageName, componentName);
        // This app's package name is put under four different extra keys, so whichever key the
        // target screen reads gets it.
        intent.putExtra("android.intent.extra.PACKAGE_NAME", getPackageName());
        intent.putExtra("package", getPackageName());
        intent.putExtra("extra_pkgname", getPackageName());
        intent.putExtra("extra_package", getPackageName());
        return intent;
    }

    public boolean isXiaomiOrHuawei() {
        return Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("huawei");
    }

    /**
     * Mappings: timeValue comes from getFlashDuration, modeValue from getBlinkSpeed compared with
     * the SPEED constants, and batteryValue from getBatteryCutoff compared with the CUTOFF
     * constants. Each stored string must be non-null for equals. Unmatched values fall through to the last label.
     */
    private void refreshLabels() {
        if (AppSettings.getInstance().isCallFlashEnabled()) {
            this.toggleIcon.setImageResource(R.drawable.on);
        } else {
            this.toggleIcon.setImageResource(R.drawable.off);
        }
        String timeState = AppSettings.getInstance().getFlashDuration();
        // Example: a stored duration equal to DURATION_30S shows led_time_30s. Any value other
        // than the 5s and 30s constants shows led_time_until_answered.
        if (timeState.equals(Constants.DURATION_5S)) {
            this.timeValue.setText(getString(R.string.led_time_5s));
        } else if (timeState.equals(Constants.DURATION_30S)) {
            this.timeValue.setText(getString(R.string.led_time_30s));
        } else {
            this.timeValue.setText(getString(R.string.led_time_until_answered));
        }
        String modeState = AppSettings.getInstance().getBlinkSpeed();
        if (modeState.equals(Constants.SPEED_FAST)) {
            this.modeValue.setText(getString(R.string.led_blink_fast));
        } else if (modeState.equals(Constants.SPEED_NORMAL)) {
            this.modeValue.setText(getString(R.string.led_blink_normal));
        } else {
            this.modeValue.setText(getString(R.string.led_blink_slow));
        }
        String chargeState = AppSettings.getInstance().getBatteryCutoff();
        // Example: a stored cutoff equal to CUTOFF_10 shows charge_one. Any value other than the
        // three cutoff constants shows charge_defalut.
        if (chargeState.equals(Constants.CUTOFF_30)) {
            this.batteryValue.setText(getString(R.string.led_battery_30));
        } else if (chargeState.equals(Constants.CUTOFF_20)) {
            this.batteryValue.setText(getString(R.string.led_battery_20));
        } else if (chargeState.equals(Constants.CUTOFF_10)) {
            this.batteryValue.setText(getString(R.string.charge_one));
        } else {
            this.batteryValue.setText(getString(R.string.charge_defalut));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before bindViews, because findViewById needs the layout. bindViews
        // comes before bindListeners, because the listeners are attached to the fields it fills.
        setContentView(R.layout.actv_led_setting);
        bindViews();
        bindListeners();
    }
}
