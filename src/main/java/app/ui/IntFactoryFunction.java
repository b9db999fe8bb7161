/*
 * A no-argument factory that returns a new ScrollState starting at newSize each time it is
 * invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IntFactoryFunction extends LambdaBase2 implements Function0 {
    public final int newSize;

    public IntFactoryFunction(int newSize) {
        super(0);
        this.newSize = newSize;
    }

    @Override
    public final Object invoke() {
        return new androidx.compose.foundation.ScrollState(this.newSize);
    }
}
