/*
 * Broadcast receiver that asks MainActivity to update its torch icon on each broadcast it
 * receives; the intent's action and extras are not read, so every registered action triggers the
 * same refresh.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrinor.flashlight.activity.MainActivity;

public class ReceiverRefresh extends BroadcastReceiver {
    final MainActivity activity;

    private ReceiverRefresh(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public ReceiverRefresh(MainActivity activity, MainVisibilityRunnable params) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.runUpdateTorchIcon(this.activity);
    }
}
