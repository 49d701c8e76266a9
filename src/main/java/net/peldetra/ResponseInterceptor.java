/*
 * Stream hooks that ApiClient gives to every HttpRequest. With debug logging off, responses pass
 * through untouched. With it on, the whole response is read into memory and replayed from a byte
 * array. Request bodies always go through an InterceptingOutputStream, and onRequest and finish do
 * nothing.
 */
package net.peldetra;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

class ResponseInterceptor implements StreamInterceptor {

    final ApiClient client;

    ResponseInterceptor(final ApiClient client){
        this.client = client;
    }

    @Override
    public InputStream interceptInput(String address, String method, URLConnection connection, InputStream inputStream) throws IOException {
        if(!ApiClient.LOG.isDebugEnabled()) return inputStream;

        int length;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] readBuffer = new byte[256];
        // Reads to the end of the stream in 256-byte chunks, so the whole body is held in memory.
        while (-1 != (length = inputStream.read(readBuffer))) {
            out.write(readBuffer, 0, length);
        }
        out.close();

        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public OutputStream interceptOutput(String address, String method, URLConnection connection, OutputStream outputStream) {
        // Bytes reach the connection's stream only when the returned stream is closed.
        return new InterceptingOutputStream(this, address, outputStream);
    }

    @Override
    public void onRequest(String address, String method, URLConnection connection){
        if(ApiClient.LOG.isDebugEnabled() && "GET".equalsIgnoreCase(method)) {
        }
    }

    @Override
    public void finish(){

    }
}
