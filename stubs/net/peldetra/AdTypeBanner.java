// Stand-in for the ad mediation SDK: base of the native (view-bound) ad types.
package net.peldetra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class AdTypeBanner extends AdObject {
    public abstract String getSource();
    public abstract View bindView(Context context, ViewBinder binder, ViewGroup container);
    public abstract void reset();
    public abstract void loadAd(Context context, Map<String, Object> params, AdListener<AdTypeBanner> listener);
}
