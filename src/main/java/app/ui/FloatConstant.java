/*
 * Zero-argument function that returns the float captured at construction, boxed on each call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FloatConstant extends LambdaBase2 implements Function0 {
    public final float value;

    public FloatConstant(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(value);
    }
}
