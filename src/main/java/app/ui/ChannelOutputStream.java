/*
 * Adapts a RealBufferedSink to java.io.OutputStream by working on the sink's closed flag, buffer
 * and emit step directly. Writes throw IOException once the sink is closed, while flush on a
 * closed sink does nothing and close always goes to the sink. toString appends ".outputStream()"
 * to the sink's own string.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OutputStream view of a RealBufferedSink. Bytes go into the sink's buffer, and complete segments are
 * emitted after each write.
 */
public final class ChannelOutputStream extends OutputStream {
    public final RealBufferedSink sink;

    public ChannelOutputStream(RealBufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public final void write(int b) throws IOException {
        // Only the low 8 bits of b reach the buffer, as the OutputStream contract for write(int)
        // requires.
        RealBufferedSink channelSink = this.sink;
        if (channelSink.closed) {
            throw new IOException("closed");
        }
        channelSink.buffer.writeByte((byte) b);
        channelSink.emitCompleteSegments();
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(data, "data");
        RealBufferedSink channelSink = this.sink;
        if (channelSink.closed) {
            throw new IOException("closed");
        }
        // The slice bounds are not checked here; offset and byteCount go straight to the buffer's
        // write.
        channelSink.buffer.write(data, offset, byteCount);
        channelSink.emitCompleteSegments();
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() throws IOException {
        RealBufferedSink channelSink = this.sink;
        // Checking closed first keeps flush after close from reaching the sink.
        if (!channelSink.closed) {
            channelSink.flush();
        }
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }
}
