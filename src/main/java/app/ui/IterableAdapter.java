/*
 * Sequence whose source type is chosen by kind: 0 an Object array, 1 an int array, 2 an Iterable,
 * 3 an AdapterIterator built around this adapter, and any other kind uses the source itself as the
 * Iterator.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class IterableAdapter implements Sequence {
    public final int kind;
    public final Object source;

    public IterableAdapter(int i, Object obj) {
        kind = i;
        source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                Object[] objArr = (Object[]) this.source;
                // A null array throws here, when iteration starts, rather than at construction.
                Intrinsics.checkNotNullParameter(objArr, "array");
                return new ObjectArrayIterator(objArr);
            case 1:
                int[] iArr = (int[]) this.source;
                Intrinsics.checkNotNullParameter(iArr, "array");
                return new IntArrayIterator(iArr);
            case 2:
                Iterable iterable = (Iterable) this.source;
                return iterable.iterator();
            case 3:
                return new AdapterIterator(this);
            default:
                // This path returns the same Iterator object on each call, so a second iteration
                // resumes where the first one stopped.
                return (Iterator) this.source;
        }
    }
}
