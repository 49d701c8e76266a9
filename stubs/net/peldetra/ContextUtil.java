// Stand-in for the tracker SDK's signing-key lookup.
package net.peldetra;

import android.content.Context;

public class ContextUtil {
    public static String getSignKey(Context context) { return null; }
}
