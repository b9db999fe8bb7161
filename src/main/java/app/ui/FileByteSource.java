/*
 * Adapts a file input stream to okio's Source by reading bytes straight into the tail segment of
 * an okio Buffer. A read fills at most the free room of one segment, so it can return fewer bytes
 * than asked. End of stream returns -1 and drops a tail segment that was left empty. close and
 * toString pass through to the stream.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class FileByteSource implements Source {
    public final InputStream stream;

    public FileByteSource(FileInputStream fileInputStream) {
        this.stream = fileInputStream;
    }

    @Override // okio.Source
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override // okio.Source
    public final long read(Buffer buffer, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        // A zero byte count returns 0 without touching the buffer or the stream.
        if (j == 0) {
            return 0L;
        }
        if (j >= 0) {
            try {
                Segment segmentR = buffer.writableSegment$okio(1);
                // Caps the request at the room left in the 8192-byte segment: with limit 8000 and
                // j 1000, only 192 bytes are asked for.
                int iMin = (int) Math.min(j, 8192 - segmentR.limit);
                int i = this.stream.read(segmentR.data, segmentR.limit, iMin);
                if (i != -1) {
                    // Moving the segment limit and the buffer size together keeps the buffer's
                    // byte count equal to the data its segments hold.
                    segmentR.limit += i;
                    buffer.setSize$okio(buffer.size() + i);
                    return i;
                }
                // A segment holding no data, with pos equal to limit, is unlinked and returned to
                // the pool, so the buffer keeps no empty tail after end of stream.
                if (segmentR.pos == segmentR.limit) {
                    buffer.head = segmentR.pop();
                    SegmentPool.recycle(segmentR);
                }
                return -1L;
            } catch (AssertionError e) {
                boolean z = false;
                // Only an AssertionError that has a cause and a message containing "getsockname
                // failed" is wrapped in an IOException; every other one is rethrown unchanged.
                if (e.getCause() != null) {
                    String message = e.getMessage();
                    // An Android socket bug surfaces as an AssertionError; report it as an I/O failure
                    if (message != null && StringsKt.contains(message, "getsockname failed", false)) {
                        z = true;
                    }
                }
                if (z) {
                    throw new IOException(e);
                }
                throw e;
            }
        }
        // Only negative counts get here.
        throw new IllegalArgumentException(("byteCount < 0: " + j).toString());
    }

    // A file stream has no deadline, as for okio's File.source().
    @Override // okio.Source
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ')';
    }
}
