// Stand-in for the CloudTech ad SDK's entry point: no ads.
package com.cloudtech.ads.core;

import android.content.Context;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.enums.CTImageRatioType;

public class CTService {
    public static void init(Context context, String appId) { }
    public static CTNative getBanner(String slotId, boolean flag, Context context, CTAdEventListener listener) { return null; }
    public static CTNative preloadInterstitial(String slotId, boolean flag, boolean preload, Context context, CTAdEventListener listener) { return null; }
    public static void showInterstitial(CTNative ad) { }
    public static CTAdvanceNative getAdvanceNative(String slotId, Context context, CTImageRatioType ratio, CTAdEventListener listener) { return null; }
}
