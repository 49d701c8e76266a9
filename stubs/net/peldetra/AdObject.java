// Stand-in for the ad mediation SDK: common base of the loaded ad types.
package net.peldetra;

import android.os.Handler;

public abstract class AdObject {
    /**
     * Always null, so posting to it throws NullPointerException.
     */
    public static final Handler mainHandler = null;
    public AdData adModel;
}
