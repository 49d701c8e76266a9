/*
 * Builds a URL-encoded form from the key, the app's package name and the three request fields. It
 * then POSTs the form with HttpURLConnection and reports success through the callback. It blocks
 * on network I/O, so callers must run it off the main thread. The connection is disconnected in
 * the finally block, whether the request succeeds or throws.
 */
package net.peldetra;

import android.content.Context;

import com.melrinor.flashlight.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends feedback to the feedback endpoint: the feedbackEndpoint pref if set, else the string
 * resource feedback_endpoint (stubs/feedback/FeedbackServer serves it on this machine).
 */
public final class FeedbackClient {

    private FeedbackClient() {
    }

    /**
     * POSTs the request as a form, on the calling thread. A 2xx answer calls cb.onSuccess();
     * anything else, and any I/O failure, throws.
     */
    public static void send(Context ctx, String key, FeedbackRequest request, ResponseCallback cb) throws IOException {
        String endpoint = PrefsStore.getString(Constants.feedbackEndpoint, ctx.getString(R.string.feedback_endpoint));
        // Each value is encoded, so a subject such as a&b is sent as a%26b and cannot split the
        // form. A field explicitly set to null makes URLEncoder throw.
        String body = "key=" + encode(key) + "&package=" + encode(ctx.getPackageName())
                + "&subject=" + encode(request.subject) + "&content=" + encode(request.content)
                + "&contact=" + encode(request.contact);
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Integer division groups status codes by class: 204 / 100 is 2 and passes, while 302
            // / 100 is 3 and throws.
            if (code / 100 != 2) {
                throw new IOException("feedback refused: HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
        // Reached only when no exception was thrown, after the connection has been closed.
        cb.onSuccess();
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
