package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * The lambda { seed } that generateSequence(seed, next) passes as the initial value.
 */
public final class SeedLambda extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Object seed;

    public SeedLambda(int kind, Object seed) {
        super(0);
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public final Object invoke() {
        // Returns the same seed object on every call. kind is never read.
        return this.seed;
    }
}
