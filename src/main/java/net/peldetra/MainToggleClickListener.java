/*
 * Handles the main torch button. A click may first request an ad or schedule the one-time shake
 * tip, then bumps the tap counter. It then uses the torch-on flag in AppSettings to choose between
 * switching the torch off on the executor and turning it on, which may wait for a low-battery
 * confirmation.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class MainToggleClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainToggleClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlaceholderUtils.generateUuid();
        if(AppSettings.getInstance().isShakeTipShown()) {
            // The count is read before the increment below, so counts 0, 3, 6 and so on request an
            // ad.
            if(MainActivity.getTapCount(activity) % 3 == 0) {
                MainActivity.runLoadAd(this.activity, Constants.AD_TAG_TOGGLE);
            }
        } else {
            PlaceholderUtils.generateUuid();
            // Until ShakeTipTask runs and marks the tip shown, each click posts another such task
            // 500 ms out.
            MainActivity.getHandler(this.activity).postDelayed(new ShakeTipTask(this), 500L);
        }

        MainActivity.incrementTapCount(activity);
        // If the torch-on flag is set, the torch is switched off on the executor thread.
        if(AppSettings.getInstance().isTorchOn()) {
            PlaceholderUtils.generateUuid();
            MainActivity.runHideOverlay(this.activity);
            ExecutorHelper.execute(new TorchOffTask(this));
        } else {
            boolean lowBatteryWarningEnabled = AppSettings.getInstance().isLowBatteryWarningEnabled();
            int batteryLevel = BatteryHelper.getBatteryLevel();
            long lastWarning = AppSettings.getInstance().getLowBatteryWarningTime();
            boolean expired = false;
            PlaceholderUtils.generateUuid();
            // Exactly 1800000 ms since the last warning does not yet count as expired.
            if(System.currentTimeMillis() - lastWarning > 1800000) {
                PlaceholderUtils.generateUuid();
                expired = true;
            }
            PlaceholderUtils.generateUuid();
            // Warn about a battery below 15% at most once every 30 minutes.
            if(lowBatteryWarningEnabled && batteryLevel < 15 && expired) {
                // Turning on waits for DialogConfirmListener, but the warning time is recorded at
                // once, whether or not the user confirms.
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setCallback(new DialogConfirmListener(this));
                dialog.show(this.activity.getFragmentManager(), "less15");
                AppSettings.getInstance().recordLowBatteryWarningTime();
            } else {
                AppSettings.getInstance().setTorchOn(true);
                MainActivity.runApplyTorchState(this.activity, true);
            }
        }
    }
}
