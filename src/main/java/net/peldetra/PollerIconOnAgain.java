/*
 * Sets the same on drawable as PollerIconOn on the power icon of the BlinkPoller's activity, and
 * likewise must run on the UI thread.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class PollerIconOnAgain implements Runnable {
    final BlinkPoller poller;

    PollerIconOnAgain(BlinkPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public void run() {
        MainActivity.getPowerIcon(this.poller.activity).setImageResource(R.drawable.flash_toggle_on);
    }
}
