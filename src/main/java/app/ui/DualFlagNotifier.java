package app.ui;

public final class DualFlagNotifier extends LambdaBase2 implements BoolCallback {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ValueCallback firstListener;
    public final ValueCallback secondListener;

    public DualFlagNotifier(boolean z, boolean z2, ValueCallback function1, ValueCallback function12) {
        super(0);
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstListener = function1;
        this.secondListener = function12;
    }

    @Override
    public final Object run() {
        boolean z;
        // Both listeners get false only when both flags are set, and true otherwise.
        if (this.firstFlag && this.secondFlag) {
            z = false;
        } else {
            z = true;
        }
        Object objValueOf = Boolean.valueOf(z);
        // The same Boolean is sent first to firstListener and then to secondListener.
        this.firstListener.invoke(objValueOf);
        this.secondListener.invoke(objValueOf);
        return Unit.INSTANCE;
    }
}
