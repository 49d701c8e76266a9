/*
 * Posted to the power icon by PatternPoller after each successful turn-off, setting the off
 * drawable on the UI thread.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class PatternIconOff implements Runnable {
    final PatternPoller poller;

    PatternIconOff(PatternPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public void run() {
        MainActivity.getPowerIcon(this.poller.activity).setImageResource(R.drawable.flash_toggle_off);
    }
}
