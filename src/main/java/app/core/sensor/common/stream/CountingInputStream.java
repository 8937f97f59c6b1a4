/*
 * Wraps an input stream and keeps a running byte total in bytesRead. Each read or skip goes
 * straight to source and adds only the bytes it actually consumed.
 */
package app.core.sensor.common.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Counts the bytes read or skipped from the wrapped stream.
public class CountingInputStream extends FilterInputStream {
    public InputStream source;
    public long bytesRead =0;

    public CountingInputStream(InputStream src) {
        super(src);
        source = src;
    }

    public int read() throws IOException {
        int res=source.read();
        // End of stream (-1) adds nothing.
        if (res != -1) {
            bytesRead++;
        }
        return res;
    }

    public long skip(long n) throws IOException {
        long res=source.skip(n);
        bytesRead+=res;
        return res;
    }

    public int read(byte[] bytes, int off, int len) throws IOException {
        int res=source.read(bytes, off, len);
        // Only positive results count: -1 at end of stream or 0 for a zero-length request leaves
        // the total unchanged.
        if (res > 0) {
            bytesRead+=res;
        }
        return res;
    }

    public int read(byte[] bytes) throws IOException {
        int res=source.read(bytes);
        if (res > 0) {
            bytesRead+=res;
        }
        return res;
    }
}
