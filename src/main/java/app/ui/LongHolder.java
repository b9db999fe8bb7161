package app.ui;

import java.io.Serializable;

/**
 * A mutable long holder (Kotlin's Ref.LongRef) for a local that a lambda changes; toString
 * returns the number.
 */
public final class LongHolder implements Serializable {
    /**
     * Public and mutable, so the lambda and the enclosing code share one value.
     */
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
