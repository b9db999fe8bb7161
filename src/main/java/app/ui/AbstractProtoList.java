package app.ui;

import java.util.AbstractList;

/**
 * Base of protobuf-lite's lists (AbstractProtobufList): a list that can be frozen by clearing
 * isMutable; every change calls ensureIsMutable first.
 */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    /**
     * A new list starts changeable; once this is false, every ensureIsMutable call throws.
     */
    public boolean isMutable = true;

    protected final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
