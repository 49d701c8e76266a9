// Stand-in for the ad mediation SDK: base of the banner (own view) ad types.
package net.peldetra;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class AdTypeInterstitial extends AdObject {
    public abstract View getView();
    public abstract void reset();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void loadAd(Context context, Map<String, Object> params, AdListener<AdTypeInterstitial> listener);
}
