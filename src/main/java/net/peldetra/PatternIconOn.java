/*
 * Posted by PatternPoller after each successful turn-on in the blink loop, setting the power icon
 * to the on drawable.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class PatternIconOn implements Runnable {
    final PatternPoller poller;

    PatternIconOn(PatternPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public void run() {
        MainActivity.getPowerIcon(this.poller.activity).setImageResource(R.drawable.flash_toggle_on);
    }
}
