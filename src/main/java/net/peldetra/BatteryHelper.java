/*
 * Reads the battery percentage from the sticky battery broadcast, or returns 0 when none is
 * available.
 */
package net.peldetra;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class BatteryHelper {
    public static int getBatteryLevel() {
        Intent batteryStatus = AppContext.getContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryStatus == null) {
            return 0;
        }
        Bundle extras = batteryStatus.getExtras();
        // The percentage is truncated: level 1 of scale 3 gives 33.3, returned as 33.
        return (int) ((((float) extras.getInt("level")) / ((float) extras.getInt("scale"))) * 100.0f);
    }
}
