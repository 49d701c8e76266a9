/*
 * UI-thread follow-up to a successful flash turn-off: it hides the overlay, shows the off icon and
 * clears the torch flag.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class TorchOffUiTask implements Runnable {
    final TorchOffTask parent;

    TorchOffUiTask(TorchOffTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        // Reaches the activity through TorchOffTask's parent, the MainToggleClickListener that
        // started the turn-off.
        MainActivity.runHideOverlay(this.parent.parent.activity);
        MainActivity.getPowerIcon(this.parent.parent.activity).setImageResource(R.drawable.flash_toggle_off);
        // The flag is cleared only after the flash is off, on the UI thread.
        AppSettings.getInstance().setTorchOn(false);
    }
}
