// Stand-in for the ad SDK's request signer and string check.
package net.peldetra;

import org.json.JSONObject;

public class RequestSigner {
    public static boolean isEmpty(String value) { return value == null || value.length() == 0; }
    public static String sign(String path, JSONObject body) { return null; }
}
