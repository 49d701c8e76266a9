// Stand-in for the ad mediation SDK: per-app ad configuration (empty).
package net.peldetra;

public class AdConfig {
    public String getDownloaderKey() { return null; }
    public String getCtAppId() { return null; }
    public String getAppwallId() { return null; }
    public String getInstallPackage() { return null; }
    public String getInstallVersion() { return null; }
    public String getInstallLink() { return null; }
}
