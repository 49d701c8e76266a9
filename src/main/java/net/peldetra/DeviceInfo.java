/*
 * Collects app, device and network details into a DeviceInfoPayload and attaches it as JSON to
 * outgoing requests. Most getters catch failures and fall back to an empty string, 0 or null, so a
 * missing service or permission does not stop the payload from being built. The class also holds a
 * lazily created ClientSettings, whose table names EventTable and SessionTable read. The
 * advertising id is cached after its first non-empty lookup.
 */
package net.peldetra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;

public class DeviceInfo {

	/**
	 * Created on the first getSettings call; EventTable and SessionTable take their table names
	 * from it.
	 */
	private static ClientSettings settings;

	/**
	 * Kept only once a non-empty id is found; a null or empty value causes a new lookup on every
	 * call.
	 */
	private static String advertisingId = null;

	/**
	 * Returns an empty string if the package lookup throws.
	 */
	public static String getVersionName(Context context){
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception ex) {
		}
		return versionName;
	}

	/**
	 * Returns 0 if the package lookup throws.
	 */
	public static int getVersionCode(Context context){
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception ex) {
		}
		return versionCode;
	}

	/**
	 * Each field is looked up afresh on every call except the cached advertising id; the library
	 * version values are fixed in code.
	 */
	public static DeviceInfoPayload buildPayload(final Context context, final String sourceId, final String sourceName){
		final DeviceInfoPayload payload = new DeviceInfoPayload();

		payload.setSourceId(sourceId);
		payload.setSourceName(sourceName);

		payload.setPackageName(context.getPackageName());
		payload.setAppVersionCode(getVersionCode(context));
		payload.setAppVersionName(getVersionName(context));

		payload.setLibraryVersionCode(21);
		payload.setLibraryVersion("1.0.21");

		payload.setDeviceIdentifier(getDeviceIdentifier(context));
		payload.setAndroidId(getAndroidId(context));
		payload.setAdvertisingId(getAdvertisingId(context));
		payload.setImei(getImei(context));

		payload.setNetworkType(getNetworkType(context));

		payload.setDeviceModel(android.os.Build.MODEL);
		payload.setOsVersion(android.os.Build.VERSION.RELEASE);
		payload.setOsApiLevel(android.os.Build.VERSION.SDK_INT);

		payload.setUserAgent(UserAgentHelper.getUserAgent(context));

		return payload;
	}

	public static ClientSettings getSettings(){
		if(settings != null) return settings;
		settings = new ClientSettings();
		return settings;
	}

	/**
	 * A null request is ignored. If building or serialising the payload fails, the error is
	 * printed and the request is left without a payload.
	 */
	public static <T extends Request> void reportPayload(final Context context, final T request, final String sourceId, final String sourceName){
        if(request == null) return;
		try {
			DeviceInfoPayload payload = buildPayload(context, sourceId, sourceName);
			JSONObject content = new JSONObject();
			payload.toJson(content);
			request.attachPayload(content);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Any Throwable gives null; AdvertisingIdClient throws when called on the main thread, so that
	 * case also ends here.
	 */
	public static String getAdvertisingId(final Context context){
        try{
            if(advertisingId != null && !advertisingId.isEmpty()) return advertisingId;
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return advertisingId;
        }catch(Throwable t){
        }
        return null;
	}

	/**
	 * The IMEI, when available, is put before the Android ID: IMEI "X" and Android ID "Y" give
	 * "XY". If the IMEI lookup throws, the Android ID already read is returned alone.
	 */
	public static String getDeviceIdentifier(final Context context) {
		String deviceId = "";
		try {
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			if(imei != null) deviceId = imei + deviceId;
		} catch (Exception ex) {
		}
		return deviceId;
	}

	/**
	 * A null IMEI or a failed lookup gives an empty string.
	 */
	public static String getImei(final Context context) {
		String imei;
		try {
			final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
			if(imei == null) imei = "";
		} catch (Exception ex) {
			/* Failed to get imei */
			ex.printStackTrace();
			imei = "";
		}
		return imei;
	}

	/**
	 * Gives 1 for mobile, 2 for Wi-Fi, and 0 for no active network, any other type, or a failed
	 * lookup.
	 */
	public static int getNetworkType(Context context) {
		int networkType = 0;
		try {
			ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connManager.getActiveNetworkInfo();
			if(info == null) networkType = 0;
			else if(info.getType() == ConnectivityManager.TYPE_MOBILE) networkType = 1;
			else if(info.getType() == ConnectivityManager.TYPE_WIFI) networkType =2;
			else networkType = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return networkType;
	}

	/**
	 * Returns an empty string only if the lookup throws.
	 */
	public static String getAndroidId(final Context context) {
		String androidId = "";
		try {
			androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception ex) {
		}
		return androidId;
	}

}
