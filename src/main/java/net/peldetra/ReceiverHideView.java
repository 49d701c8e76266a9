/*
 * Broadcast receiver that hides the main activity's tip layout whenever a broadcast it is
 * registered for arrives, without reading the intent. The public constructor delegates to the
 * private one, which only stores the activity.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class ReceiverHideView extends BroadcastReceiver {
    final MainActivity activity;

    private ReceiverHideView(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public ReceiverHideView(MainActivity activity, MainVisibilityRunnable params) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(MainActivity.getTipLayout(this.activity) != null) {
            PlaceholderUtils.cycleAll();
            MainActivity.getTipLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
