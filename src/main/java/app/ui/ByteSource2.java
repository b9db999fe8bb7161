/*
 * Reader that is both an okio `Source` and a `ReadableByteChannel`. It exposes its buffer, an
 * exhaustion check, skipping, and reads of a byte, an int and a long.
 */
package app.ui;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import okio.Buffer;
import okio.Source;

public interface ByteSource2 extends Source, ReadableByteChannel {
    Buffer getBuffer();

    boolean exhausted() throws IOException;

    void skip(long byteCount) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;
}
