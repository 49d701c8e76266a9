// Stand-in for the Smaato SDK's in-app browser (opens nothing).
package net.peldetra;

import android.content.Context;

public class BrowserLauncher {
    public static void openUrl(String url, Context context) { }
}
