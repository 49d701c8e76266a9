// Stand-in for the tracker SDK's HTTP stream interceptor.
package net.peldetra;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public interface StreamInterceptor {
    InputStream interceptInput(String address, String method, URLConnection connection, InputStream in) throws IOException;
    OutputStream interceptOutput(String address, String method, URLConnection connection, OutputStream out);
    void onRequest(String address, String method, URLConnection connection);
    void finish();
}
