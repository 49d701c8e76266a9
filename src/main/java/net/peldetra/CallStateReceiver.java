/*
 * On each phone-state broadcast, updates the one CallService passed in through CallService's
 * static accessors. It first sets the incoming number and whether flashing is allowed at the
 * current battery level. It then sets fields chosen by the call state that TelephonyManager
 * reports. Settings and battery are read fresh each time, so a change applies from the next
 * broadcast.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.melrinor.flashlight.service.CallService;

/**
 * Handles phone-state broadcasts for the bound CallService: blinks while ringing, tracks off-hook,
 * and stops blinking and removes the overlay on idle.
 */
public class CallStateReceiver extends BroadcastReceiver {
    final CallService service;

    public CallStateReceiver(CallService callService) {
        this.service = callService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cleared first, so a broadcast whose incoming_number extra is missing or empty leaves an
        // empty number rather than the previous caller's.
        CallService.setIncomingNumber(this.service, "");
        if (!TextUtils.isEmpty(intent.getStringExtra("incoming_number"))) {
            CallService.setIncomingNumber(this.service, intent.getStringExtra("incoming_number"));
        }
        String batteryCutoff = AppSettings.getInstance().getBatteryCutoff();
        String blinkSpeed = AppSettings.getInstance().getBlinkSpeed();
        String flashDuration = AppSettings.getInstance().getFlashDuration();
        // If no battery intent is available this is 0, which disallows flashing under any of the
        // three cut-offs.
        int batteryLevel = BatteryHelper.getBatteryLevel();
        // Flashing is suppressed when the battery is below the level the selected cut-off requires
        if (batteryCutoff.equals(Constants.CUTOFF_10) && batteryLevel < 10) {
            CallService.setFlashAllowed(this.service, false);
        } else if (batteryCutoff.equals(Constants.CUTOFF_20) && batteryLevel < 20) {
            CallService.setFlashAllowed(this.service, false);
        } else if (!batteryCutoff.equals(Constants.CUTOFF_30) || batteryLevel >= 30) {
            CallService.setFlashAllowed(this.service, true);
        } else {
            CallService.setFlashAllowed(this.service, false);
        }
        boolean callerScreenEnabled = AppSettings.getInstance().isCallerScreenEnabled();

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The state is read from TelephonyManager when the broadcast is handled, not from the
        // intent's extras.
        switch (telephonyManager.getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                // On idle, CallIdleTask runs 1 s later, and only if at least 2 s have passed since
                // the last ring.
                if (System.currentTimeMillis() - CallService.getLastRingTime(this.service) >= 2000) {
                    CallService.getHandler(this.service).postDelayed(new CallIdleTask(this), 1000);
                    return;
                }
                // Example: a ring at t followed by idle at t + 1.5 s posts nothing.
                return;
            case TelephonyManager.CALL_STATE_RINGING:
                CallService.setCallState(this.service, TelephonyManager.CALL_STATE_RINGING);
                // The idle branch measures its 2 s gap from this time.
                CallService.setLastRingTime(this.service, System.currentTimeMillis());
                CallService.setOffHook(this.service, false);
                // Blink interval is 250 ms for SPEED_FAST, 1000 ms for SPEED_SLOW, and 500 ms for
                // any other speed.
                if (blinkSpeed.equals(Constants.SPEED_FAST)) {
                    CallService.setBlinkInterval(this.service, 250);
                } else if (blinkSpeed.equals(Constants.SPEED_SLOW)) {
                    CallService.setBlinkInterval(this.service, 1000);
                } else {
                    CallService.setBlinkInterval(this.service, 500);
                }
                // A duration of 0 matches FlashBlinkTask's no-timeout case, in which blinking
                // lasts until the off-hook flag is set.
                if (flashDuration.equals(Constants.DURATION_5S)) {
                    CallService.setBlinkDuration(this.service, 5000);
                } else if (flashDuration.equals(Constants.DURATION_30S)) {
                    CallService.setBlinkDuration(this.service, 30000);
                } else {
                    CallService.setBlinkDuration(this.service, 0);
                }
                // Reads back the interval and duration just stored, so the blink uses the values
                // picked above.
                CallService.startBlinking(this.service, CallService.getBlinkInterval(this.service), CallService.getBlinkDuration(this.service));
                // The overlay is shown 1 s after ringing starts, and only when the caller screen
                // is on.
                if (callerScreenEnabled) {
                    CallService.getHandler(this.service).postDelayed(new CallerOverlayTask(this), 1000);
                    return;
                }
                return;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                int previousState = CallService.getCallState(this.service);
                if (previousState == TelephonyManager.CALL_STATE_RINGING) {
                }
                CallService.setCallState(this.service, TelephonyManager.CALL_STATE_OFFHOOK);
                // When there is no timeout, a running FlashBlinkTask stops after its current
                // on-off cycle once this is true.
                CallService.setOffHook(this.service, true);
                return;
            default:
                return;
        }
    }
}
