/*
 * Posts a ConnectivityUpdateTask to the tracker's handler on every connectivity broadcast, without
 * reading the intent or comparing state.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rs.Tracker;

public class ConnectivityReceiver extends BroadcastReceiver {

    final Tracker tracker;

    public ConnectivityReceiver(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Tracker.getConfig().isEnabled()) {}
        Tracker.getHandler(tracker).post(new ConnectivityUpdateTask(this));
    }
}
