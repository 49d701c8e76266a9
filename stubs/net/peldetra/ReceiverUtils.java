// Stand-in for the ad SDK's receiver helpers (register nothing).
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ReceiverUtils {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) { }
    public static void unregister(Context context, BroadcastReceiver receiver) { }
}
