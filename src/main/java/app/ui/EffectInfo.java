package app.ui;

import androidx.core.os.CancellationSignal;

/**
 * An operation together with the signal that cancels its special effect.
 */
public abstract class EffectInfo {
    /**
     * Both fields are set once, and the signal belongs to this operation alone.
     */
    public final PendingOperation operation;
    public final CancellationSignal signal;

    public EffectInfo(PendingOperation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }
}
