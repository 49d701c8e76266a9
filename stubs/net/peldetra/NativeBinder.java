// Stand-in for the ad mediation SDK: binds native ad fields to view ids (stores nothing).
package net.peldetra;

import android.content.Context;

public class NativeBinder {
    public NativeBinder(Context context) { }

    /**
     * Each setter ignores its id and returns this; nothing gets bound.
     */
    public NativeBinder setLayout(int id) { return this; }
    public NativeBinder setTitleId(int id) { return this; }
    public NativeBinder setBodyId(int id) { return this; }
    public NativeBinder setIconId(int id) { return this; }
    public NativeBinder setCallToActionId(int id) { return this; }
    public NativeBinder setMediaId(int id) { return this; }
    public NativeBinder setAdChoicesId(int id) { return this; }
    public NativeBinder setPriceId(int id) { return this; }
    public NativeBinder setStoreId(int id) { return this; }
    public NativeBinder setAdvertiserId(int id) { return this; }
}
