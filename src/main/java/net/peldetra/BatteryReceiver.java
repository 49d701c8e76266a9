/*
 * Reads the charging state and battery level from a battery broadcast into the tracker. Only when
 * either value changed does it post a BatteryUpdateTask to the tracker's handler, which then
 * refreshes the tracker.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.rs.Tracker;

public class BatteryReceiver extends BroadcastReceiver {

    final Tracker tracker;

    public BatteryReceiver(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        if(Tracker.getConfig().isEnabled()) {}
        if (intent != null) {
            boolean orig_charging = Tracker.isCharging(tracker);
            int orig_level = Tracker.batteryLevel(tracker);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            // A full battery counts as charging.
            Tracker.setCharging(tracker, BatteryManager.BATTERY_STATUS_CHARGING == status || BatteryManager.BATTERY_STATUS_FULL == status);
            if(BatteryManager.BATTERY_STATUS_FULL != status){
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // The level is scaled to a percentage: level 45 with scale 50 gives 90. A missing
                // scale defaults to 100.
                int charge =  level * 100 / scale;
                Tracker.setBatteryLevel(tracker, charge);
            }else{
                // A full status is stored as 100 whatever the level extras say.
                Tracker.setBatteryLevel(tracker, 100);
            }
            // The comparison is against the values read before this broadcast was applied.
            if(orig_charging != Tracker.isCharging(tracker) || orig_level != Tracker.batteryLevel(tracker)) {
                Tracker.getHandler(tracker).post(new BatteryUpdateTask(this));
            }

        }
    }
}
