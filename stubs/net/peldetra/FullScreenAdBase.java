// Stand-in for the ad mediation SDK: base of the full-screen ad types.
package net.peldetra;

import android.content.Context;

import java.util.Map;

public abstract class FullScreenAdBase extends AdObject {
    public abstract void show();
    public abstract void reset();
    public abstract void loadAd(Context context, Map<String, Object> params, AdListener<FullScreenAdBase> listener);
}
