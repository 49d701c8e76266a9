// Stand-in for the ad mediation SDK's entry point: every load answers "no fill".
package net.peldetra;

import android.app.Activity;
import android.content.Context;

public class AdManager {
    /**
     * Ignores the context; every getInstance call shares this object.
     */
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Loads nothing: reports no fill through the callback's error method at once. */
    public void load(Activity activity, AdHolder holder, AdLoadCallbackBase<AdObject> callback) {
        callback.onAdError(null, 3, "no fill", null);
    }
}
