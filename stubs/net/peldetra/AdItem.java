// Stand-in for the ad mediation SDK: one app-install offer (content image, app info).
package net.peldetra;

public class AdItem {
    public Content getContent() { return null; }
    public Detail getDetail() { return null; }
    /**
     * Returns false even when comparing an item with itself.
     */
    public boolean matches(AdItem other) { return false; }

    /** The offer's creative. */
    public static class Content {
        public AdImage getImage() { return null; }
    }

    /** The offer's app details. */
    public static class Detail {
        public AppInfo getAppInfo() { return null; }
    }

    /** The offered app. */
    public static class AppInfo {
        public String getPackageName() { return null; }
        public String getLink() { return null; }
    }
}
