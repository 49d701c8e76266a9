// Stand-in for the tracker SDK's device-info payload (stores nothing).
package net.peldetra;

import org.json.JSONObject;

public class DeviceInfoPayload {
    public void setSourceId(String value) { }
    public void setSourceName(String value) { }
    public void setPackageName(String value) { }
    public void setAppVersionName(String value) { }
    public void setLibraryVersion(String value) { }
    public void setDeviceIdentifier(String value) { }
    public void setAndroidId(String value) { }
    public void setAdvertisingId(String value) { }
    public void setImei(String value) { }
    public void setDeviceModel(String value) { }
    public void setOsVersion(String value) { }
    public void setUserAgent(String value) { }
    public void setAppVersionCode(int value) { }
    public void setLibraryVersionCode(int value) { }
    public void setNetworkType(int value) { }
    public void setOsApiLevel(int value) { }
    /**
     * Writes nothing into json, since no setter kept its value.
     */
    public void toJson(JSONObject json) { }
}
