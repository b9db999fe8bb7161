package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The stdlib's sequence lambdas: NOT_NULL is filterNotNull's predicate { it == null } (used with
 * sendWhen false, so null elements are dropped) and IDENTITY is flatten's { it }.
 */
public final class SequenceLambdas extends LambdaBase2 implements Function1 {
    /**
     * Shared instances. kind chooses which body runs.
     */
    public static final SequenceLambdas NOT_NULL = new SequenceLambdas(0);
    public static final SequenceLambdas IDENTITY = new SequenceLambdas(1);

    public final int kind;

    public SequenceLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 0:
                // Returns true for null, because the predicate marks what is removed, not what is
                // kept.
                return element == null;
            // Any kind other than 0 returns the element unchanged.
            default:
                return element;
        }
    }
}
