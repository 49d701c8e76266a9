/*
 * Runnable posted by BatteryReceiver that refreshes the receiver's tracker on the handler's
 * thread.
 */
package net.peldetra;

import com.rs.Tracker;

class BatteryUpdateTask implements Runnable {

    final BatteryReceiver receiver;

    BatteryUpdateTask(BatteryReceiver receiver){
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Tracker.refresh(receiver.tracker);
    }
}
