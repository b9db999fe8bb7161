/*
 * Modifier element identified only by its key function. Equality and hash use the key alone, so
 * the mutable packedRange never affects whether two instances compare equal.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class KeyedState implements Modifier.Element {
    public final Function1 key;
    /**
     * Starts with both halves, packed into one long by IntSize, set to Integer.MIN_VALUE.
     */
    public long packedRange = IntSizeKt.IntSize(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public KeyedState(Function1 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedState)) {
            return false;
        }
        Function1 value = ((KeyedState) other).key;
        if (Intrinsics.areEqual(key, value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
