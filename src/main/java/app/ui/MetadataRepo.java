package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Root table of emoji metadata (version, emoji list), read from the metadata flatbuffer.
 */
public final class MetadataRepo extends FlatBufferReader {
    public MetadataRepo(ByteBuffer metadata) {
        // Flatbuffers are little-endian; the order must be set before getInt reads the root
        // offset.
        metadata.order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = metadata;
        // The root table lies at the stored offset past the buffer's position, e.g. offset 12 at
        // position 4 gives 16.
        this.position = metadata.getInt(metadata.position()) + metadata.position();
    }
}
