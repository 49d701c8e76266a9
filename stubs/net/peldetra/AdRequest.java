// Stand-in for the Smaato SDK's ad request (requests nothing).
package net.peldetra;

import java.lang.ref.WeakReference;

public class AdRequest {
    public void setListenerReference(WeakReference<AdRequestListener> ref) { }
    public void setAdSettings(AdSettings settings) { }
    public void setUserSettings(UserSettings settings) { }
    public void addAdListener(AdRequestListener listener) { }
    /**
     * Sends nothing, so no added listener is ever called.
     */
    public void requestAd() { }

    /** Ad format and flags of a request. */
    public static class AdSettings {
        public void setAdFormat(AdFormat format) { }
        public void setSettingsFlag(AdSettingsFlag flag) { }
    }

    /** User targeting of a request (none). */
    public static class UserSettings {
    }
}
