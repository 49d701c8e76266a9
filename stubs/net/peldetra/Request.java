// Stand-in for the tracker SDK's request/response base.
package net.peldetra;

import org.json.JSONObject;

public abstract class Request {
    public void attachPayload(JSONObject payload) { }
}
