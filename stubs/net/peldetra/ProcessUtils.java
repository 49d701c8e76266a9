// Stand-in for the ad SDK's process helper.
package net.peldetra;

import android.content.Context;

public class ProcessUtils {
    public static String getProcessName(Context context) { return null; }
}
