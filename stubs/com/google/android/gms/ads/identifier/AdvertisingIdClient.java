// Stand-in for Google Play services' advertising-id client: no id (throws, as without Play services).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // Always throws here; Play services' client returns an Info when available.
        throw new IOException("Google Play services not available");
    }

    /** The advertising id. */
    public static class Info {
        public String getId() { return null; }
    }
}
