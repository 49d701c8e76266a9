/*
 * Runnable posted by ConnectivityReceiver that refreshes the receiver's tracker on the handler's
 * thread.
 */
package net.peldetra;

import com.rs.Tracker;

class ConnectivityUpdateTask implements Runnable {

    final ConnectivityReceiver receiver;

    ConnectivityUpdateTask(ConnectivityReceiver receiver){
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Tracker.refresh(receiver.tracker);
    }
}
