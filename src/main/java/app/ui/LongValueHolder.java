/*
 * A read-only Compose State that holds a fixed long and boxes it as a Long on each read.
 */
package app.ui;

import androidx.compose.runtime.State;

public final class LongValueHolder implements State {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
