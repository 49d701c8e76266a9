/*
 * Posted by PatternPoller when the mode is steady and the flash turns back on, putting the on
 * drawable back on the power icon.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class PatternIconOnAgain implements Runnable {
    final PatternPoller poller;

    PatternIconOnAgain(PatternPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public void run() {
        MainActivity.getPowerIcon(this.poller.activity).setImageResource(R.drawable.flash_toggle_on);
    }
}
