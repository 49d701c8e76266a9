// Stand-in for the CloudTech app-wall SDK.
package com.cloudtech.appwall;

import android.content.Context;

public class AppwallHelper {
    public static void init(Context context, String appwallId) { }
}
