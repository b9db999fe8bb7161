package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;

/**
 * Lazy factory that builds a lazy list or a lazy grid state from the same first index and offset.
 */
public final class DeferredFactory extends LambdaBase2 implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public DeferredFactory(int first, int second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds the list state; any other kind builds the grid state.
                return new LazyListState(this.first, this.second);
            default:
                return new LazyGridState(this.first, this.second);
        }
    }
}
