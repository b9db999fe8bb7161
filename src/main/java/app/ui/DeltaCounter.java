/*
 * Mutable integer holder whose equality and hash follow the current count, so changing count after
 * storing it in a hash-based collection breaks lookups there.
 */
package app.ui;

public final class DeltaCounter {
    public int count;

    @Override
    public final String toString() {
        return TextJoin.closeWith(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }
}
