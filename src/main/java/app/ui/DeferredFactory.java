package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Lazy factory that builds one of two int-pair types from the same pair of values.
 */
public final class DeferredFactory extends LambdaBase2 implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public DeferredFactory(int i, int i2, int i3) {
        super(0);
        this.kind = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds the state variant; any other kind builds the holder.
                return new IntPairState(this.first, this.second);
            default:
                return new IntPairHolder(this.first, this.second);
        }
    }
}
