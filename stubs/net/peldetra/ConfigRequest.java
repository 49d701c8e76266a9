// Stand-in for the tracker SDK's config request (empty).
package net.peldetra;

public class ConfigRequest extends Request {
    public int getSdkVersionCode() { return 0; }
    public String getPackageName() { return null; }
    public String getAdvertisingId() { return null; }
    public String getImei() { return null; }
    public String getAndroidId() { return null; }
}
