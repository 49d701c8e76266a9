// Stand-in for the ad mediation SDK: the served ad's data (always empty).
package net.peldetra;

import java.util.List;

/**
 * Every getter gives null or 0; no field, list or download info exists.
 */
public class AdData {
    public String getLandingUrl() { return null; }
    public String getDescription() { return null; }
    public List<String> getBlacklist() { return null; }
    public int getBlacklistCount() { return 0; }
    public String getIconUrl() { return null; }
    public String getSubtitle() { return null; }
    public String getTitle() { return null; }
    public String getImageUrl() { return null; }
    public DownloadInfo getDownloadInfo() { return null; }

    /** The ad's download: file name, url, retries. */
    public static class DownloadInfo {
        public String getFileName() { return null; }
        public String getUrl() { return null; }
        public int getRetryTimes() { return 0; }
    }
}
