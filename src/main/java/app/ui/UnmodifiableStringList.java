package app.ui;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only view of a RawStringList (protobuf-lite's UnmodifiableLazyStringList).
 */
public final class UnmodifiableStringList extends AbstractList implements RawStringList, RandomAccess {
    private final RawStringList list;

    public UnmodifiableStringList(RawStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public List getUnmodifiableView() {
        return this.list.getUnmodifiableView();
    }

    @Override
    public void addByteString(LiteralBytes byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RawStringList makeImmutable() {
        return this;
    }
}
