/*
 * Runnable meant for a background thread. It switches the flash through FlashController in on/off
 * cycles and posts icon changes to MainActivity's power icon. Each cycle waits delay ms twice,
 * then rereads the torch-on flag and torch mode from AppSettings. It exits once the flag clears or
 * the mode moves away from the one read at start.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

// Blinks the flash at the chosen speed until it is switched off or the mode changes.
public class BlinkPoller implements Runnable {
    /**
     * Any speed other than the three constants leaves the delay at 0.
     */
    final MainActivity activity;
    final String speed;

    public BlinkPoller(MainActivity activity, String speed) {
        super();
        this.activity = activity;
        this.speed = speed;
    }

    @Override
    public void run() {
        // When no constant matches, both sleeps are Thread.sleep(0), so the loop keeps switching
        // with no pause between steps.
        int delay = 0;
        PlaceholderUtils.spinRandom();
        // The comparison calls equals on the field, so a null speed throws here, before any flash
        // is switched.
        if(this.speed.equals(Constants.BLINK_SLOW)) {
            delay = 1000;
        }
        else if(this.speed.equals(Constants.BLINK_MEDIUM)) {
            delay = 500;
        }
        else if(this.speed.equals(Constants.BLINK_FAST)) {
            delay = 250;
        }

        // One cycle is on for delay, then off for delay; slow gives 1 s on and 1 s off. The loop
        // ends when the torch-on flag clears or the stored mode differs from the one at start.
        boolean running = true;
        String startMode = AppSettings.getInstance().getTorchMode();
        // Both values come from the same getter, so the first pass normally runs; currentMode is
        // refreshed only after the off step of each cycle.
        String currentMode = AppSettings.getInstance().getTorchMode();
        while(running && startMode.equals(currentMode)) {
            if(FlashController.getInstance().turnOn()) {
                // View.post moves the icon change onto the UI thread.
                MainActivity.getPowerIcon(this.activity).post(new PollerIconOn(this));
            }

            // An interrupted sleep is ignored, so only the settings end the loop.
            try {
                PlaceholderUtils.spinRandom();
                Thread.sleep(delay);
            }
            catch(Exception ignored) {
            }

            // Icon posts depend on the controller's boolean result, so a switch that fails leaves
            // the icon unchanged.
            if(FlashController.getInstance().turnOff()) {
                MainActivity.getPowerIcon(this.activity).post(new PollerIconOff(this));
            }

            running = AppSettings.getInstance().isTorchOn();
            currentMode = AppSettings.getInstance().getTorchMode();
            // If the mode has just become steady, the light is turned on again. For a blinking
            // start mode, the mode now differs, so the loop ends after the second sleep with the
            // light left on.
            if(currentMode.equals(Constants.MODE_STEADY) && FlashController.getInstance().turnOn()) {
                MainActivity.getPowerIcon(this.activity).post(new PollerIconOnAgain(this));
            }

            try {
                PlaceholderUtils.spinRandom();
                Thread.sleep(delay);
            }
            catch(Exception ignored) {
            }
        }
    }
}
