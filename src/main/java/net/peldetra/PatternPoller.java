/*
 * Meant for a worker thread, since it sleeps between steps; icon changes are posted to the power
 * icon so they run on the UI thread. Each pass turns the flash on, waits, turns it off, re-reads
 * the torch-on flag and mode, waits again and advances index.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

// Blinks the flash in a short-short-short, long-long-long pattern until it is switched off or the mode changes.
public class PatternPoller implements Runnable {
    final MainActivity activity;
    /**
     * Both waits in a pass use the same delay, since index only advances at the end of the pass.
     */
    int index;

    public PatternPoller(MainActivity activity) {
        super();
        this.activity = activity;
        this.index = 0;
    }

    public int nextDelay() {
        PlaceholderUtils.spinRandom();
        // Example: index 4 gives 4 % 6 = 4 and 400 ms, so that pass lasts about 800 ms; passes 0
        // to 2 last about 400 ms.
        int[] delays = new int[]{200, 200, 200, 400, 400, 400};
        return delays[this.index % delays.length];
    }

    @Override
    public void run() {
        PlaceholderUtils.spinRandom();
        this.index = 0;
        boolean running = true;
        String startMode = AppSettings.getInstance().getTorchMode();
        String currentMode = AppSettings.getInstance().getTorchMode();
        while(running && startMode.equals(currentMode)) {
            if(FlashController.getInstance().turnOn()) {
                MainActivity.getPowerIcon(this.activity).post(new PatternIconOn(this));
            }

            try {
                // An interrupt only cuts this wait short; the loop carries on.
                Thread.sleep(this.nextDelay());
            }
            catch(Exception ignored) {
            }

            if(FlashController.getInstance().turnOff()) {
                MainActivity.getPowerIcon(this.activity).post(new PatternIconOff(this));
            }

            // The loop ends when the torch-on flag clears or the stored mode changes.
            running = AppSettings.getInstance().isTorchOn();
            currentMode = AppSettings.getInstance().getTorchMode();
            if(currentMode.equals(Constants.MODE_STEADY) && FlashController.getInstance().turnOn()) {
                MainActivity.getPowerIcon(this.activity).post(new PatternIconOnAgain(this));
            }

            try {
                PlaceholderUtils.spinRandom();
                Thread.sleep(this.nextDelay());
            }
            catch(Exception ignored) {
            }

            ++this.index;
        }
    }
}
