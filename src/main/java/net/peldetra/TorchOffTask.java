/*
 * Turns the flash off on a background thread and, only on success, posts the UI update through the
 * power icon.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class TorchOffTask implements Runnable {
    final MainToggleClickListener parent;

    TorchOffTask(MainToggleClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        // Runs off the UI thread. If turnOff returns false, the icon and flag stay as they were.
        if(FlashController.getInstance().turnOff()) {
            // post moves TorchOffUiTask onto the UI thread, since views must not be changed from
            // this thread.
            MainActivity.getPowerIcon(this.parent.activity).post(new TorchOffUiTask(this));
        }
    }
}
