package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * An onDispose {} result: the effect that returns it leaves nothing to undo.
 */
public final class Outcome implements DisposableEffectResult {
    /**
     * dispose ignores kind.
     */
    public final int kind;

    public Outcome(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
