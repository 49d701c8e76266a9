// Stand-in for the tracker SDK's HTTP request (connects nowhere).
package net.peldetra;

import java.util.Hashtable;

public class HttpRequest {
    public HttpRequest(String url, boolean post, StreamInterceptor interceptor) { }

    public void setCacheEnabled(boolean enabled) { }
    public void setConnectTimeout(int millis) { }
    public void setReadTimeout(int millis) { }
    public void setHeaders(Hashtable<String, String> headers) { }
}
