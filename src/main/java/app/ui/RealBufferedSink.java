/*
 * Buffers written bytes in an okio Buffer and forwards them to an underlying Sink. Writes pass
 * through emitCompleteSegments, which forwards everything except a partly filled tail segment, so
 * small writes collect before reaching the sink; flush and close push out the rest. Once closed,
 * writes, flush and emitCompleteSegments throw IllegalStateException, while a second close returns
 * quietly.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.Segment;
import okio.Sink;
import okio.Timeout;

public final class RealBufferedSink implements Sink, WritableByteChannel {
    public final Buffer buffer;
    public final Sink sink;
    public boolean closed;

    public RealBufferedSink(Sink outputStreamSink) {
        this.sink = outputStreamSink;
        this.buffer = new Buffer();
    }

    public final void emitCompleteSegments() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        long byteCount = this.buffer.size();
        if (byteCount == 0) {
            byteCount = 0;
        } else {
            Segment head = this.buffer.head;
            Intrinsics.checkNotNull(head);
            Segment tail = head.prev;
            Intrinsics.checkNotNull(tail);
            int limit = tail.limit;
            // A tail segment below the 8192-byte segment size that this buffer owns can still take
            // more bytes, so it is held back. For example, with 10000 bytes buffered and 1808 of
            // them in the tail, 8192 bytes are forwarded.
            if (limit < 8192 && tail.owner) {
                byteCount -= (long) (limit - tail.pos);
            }
        }
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
    }

    @Override
    public final void close() {
        Sink sink = this.sink;
        if (this.closed) {
            return;
        }
        // Only the first failure is kept: a failed write still lets the sink close, and a close
        // error is reported only if the write succeeded.
        Throwable error = null;
        try {
            Buffer buffer = this.buffer;
            long byteCount = buffer.size();
            if (byteCount > 0) {
                sink.write(buffer, byteCount);
            }
        } catch (Throwable th) {
            error = th;
        }
        try {
            sink.close();
        } catch (Throwable th) {
            if (error == null) {
                error = th;
            }
        }
        // The sink is marked closed before the error is rethrown, so a failed close is not
        // retried.
        this.closed = true;
        if (error != null) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        long byteCount = buffer.size();
        Sink sink = this.sink;
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        // Flushes the sink even when nothing was buffered.
        sink.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        // Returns how many bytes were copied from byteBuffer into the buffer.
        int written = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
