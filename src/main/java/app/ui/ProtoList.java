package app.ui;

import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated field's list (protobuf-lite's Internal.ProtobufList).
 */
public interface ProtoList extends List, RandomAccess {
    /** A mutable copy with room for capacity elements, which may not be below the size. */
    ProtoList mutableCopyWithCapacity(int capacity);
}
