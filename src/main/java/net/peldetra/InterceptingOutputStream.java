package net.peldetra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffers every byte written, and pushes them to delegate only when the stream is closed.
 */
class InterceptingOutputStream extends ByteArrayOutputStream {

    final ResponseInterceptor parent;
    final String url;
    final OutputStream delegate;

    InterceptingOutputStream(final ResponseInterceptor parent, final String url, final OutputStream delegate){
        this.parent = parent;
        this.url = url;
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The whole buffer is written in one call, then delegate is closed, even when the write
        // fails; flush alone never reaches delegate.
        final byte[] buffer = toByteArray();
        try {
            delegate.write(buffer);
        } finally {
            delegate.close();
        }

    }
}
