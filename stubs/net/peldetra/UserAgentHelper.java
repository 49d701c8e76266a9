// Stand-in for the tracker SDK's user-agent lookup.
package net.peldetra;

import android.content.Context;

public class UserAgentHelper {
    public static String getUserAgent(Context context) { return null; }
}
