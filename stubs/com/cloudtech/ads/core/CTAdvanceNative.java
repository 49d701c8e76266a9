// Stand-in for the CloudTech ad SDK's advanced native ad (empty).
package com.cloudtech.ads.core;

import android.view.View;

public class CTAdvanceNative {
    public String getDesc() { return null; }
    public String getButtonStr() { return null; }
    public String getIconUrl() { return null; }
    public String getTitle() { return null; }
    public String getImageUrl() { return null; }
    public void registeADClickArea(View view) { }
}
