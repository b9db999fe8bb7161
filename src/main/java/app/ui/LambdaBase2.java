package app.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the decompiled lambda classes: Kotlin's own Lambda, which carries the arity that each
 * subclass passes up and equals the arity of its invoke.
 */
public abstract class LambdaBase2 extends Lambda {
    /**
     * The arity must equal the parameter count of the subclass's invoke.
     */
    public LambdaBase2(int arity) {
        super(arity);
    }
}
