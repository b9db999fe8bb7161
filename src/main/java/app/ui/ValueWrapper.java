/*
 * Wraps one Rect2 so that equality and hashing follow the wrapped value.
 */
package app.ui;

public final class ValueWrapper {
    public final Rect2 value;

    public ValueWrapper(Rect2 rect2) {
        this.value = rect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        // Compared with Intrinsics.areEqual, so two wrappers of equal rectangles are equal.
        return Intrinsics.areEqual(this.value, valueWrapper.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
