package app.ui;

public final class IntFactoryFunction extends LambdaBase implements BoolCallback {
    public final int newSize;

    public IntFactoryFunction(int i) {
        super(0);
        this.newSize = i;
    }

    /**
     * Each call builds a new object holding the size that was captured.
     */
    @Override
    public final Object create() {
        return new SizedValue(this.newSize);
    }
}
