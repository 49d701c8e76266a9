// Stand-in for the Smaato SDK's factory.
package net.peldetra;

import android.content.Context;

public class AdSdkFactory {
    /**
     * Returns null, so chaining createAdRequest onto it throws NullPointerException.
     */
    public static AdSdkFactory getInstance() { return null; }
    public AdRequest createAdRequest(Context context, Object ref) { return null; }
}
