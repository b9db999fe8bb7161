/*
 * Computes a value once, thread-safely, with double-checked locking. Readers first check the
 * volatile field without locking and take the lock only while it still holds the
 * UNINITIALIZED_VALUE marker.
 */
package app.ui;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        super();
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // Locking on the instance itself means outside code that synchronizes on this object
        // contends with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = this.value;
        UNINITIALIZED_VALUE uNINITIALIZED = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uNINITIALIZED) {
            return value;
        }
        synchronized (this.lock) {
            value = this.value;
            // Rechecked under the lock so a thread that lost the race returns the stored value
            // instead of running initializer again. If initializer throws, the marker and
            // initializer stay, and a later call retries.
            if (value == uNINITIALIZED) {
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                value = initializer.invoke();
                this.value = value;
                this.initializer = null;
            }
            return value;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        String valueOf;
        // Reports the marker text instead of forcing initialization.
        if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
            valueOf = String.valueOf(this.getValue());
        } else {
            valueOf = "Lazy value not initialized yet.";
        }
        return valueOf;
    }
}
