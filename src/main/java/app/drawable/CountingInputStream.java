/*
 * Forwards reads, skips and close to a wrapped stream while reporting a remaining count from
 * available(); the count starts at 2^30 and is set to 0 only once a read returns -1.
 */
package app.drawable;

import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends InputStream {
    /**
     * skip leaves this value unchanged; only end of stream lowers it.
     */
    public int remaining = 1073741824;
    public final InputStream wrapped;

    public CountingInputStream(final InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * Passes result through unchanged, so callers still see -1 at end of stream.
     */
    public final int checkEndOfStream(int result) {
        if (result == -1) {
            remaining = 0;
        }
        return result;
    }

    @Override
    public int read() throws IOException {
        return checkEndOfStream(wrapped.read());
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        return checkEndOfStream(wrapped.read(buffer));
    }

    @Override
    public int read(final byte[] buffer, final int off, final int len) throws IOException {
        return checkEndOfStream(wrapped.read(buffer, off, len));
    }
}
