package app.ui;

/**
 * Supplier that always returns the same boxed float.
 */
public final class FloatConstant extends LambdaBase2 implements BoolCallback {
    public final float value;

    public FloatConstant(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object get() {
        return Float.valueOf(value);
    }
}
