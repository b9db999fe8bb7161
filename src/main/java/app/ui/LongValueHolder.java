package app.ui;

import androidx.compose.runtime.State;

/**
 * A single long value held without changes.
 */
public final class LongValueHolder implements State {
    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
