// Stand-in for the ad mediation SDK: base of the link (deep link) ad types.
package net.peldetra;

import android.content.Context;

import java.util.Map;

public abstract class LinkAdBase extends AdObject {
    public abstract void open();
    public abstract void reset();
    public abstract void loadAd(Context context, Map<String, Object> params, AdListener<LinkAdBase> listener);
}
