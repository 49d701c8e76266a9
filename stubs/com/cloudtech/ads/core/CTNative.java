// Stand-in for the CloudTech ad SDK's ad view (never loaded).
package com.cloudtech.ads.core;

import android.content.Context;
import android.view.View;

public class CTNative extends View {
    public CTNative(Context context) {
        super(context);
    }

    public boolean isLoaded() { return false; }
}
