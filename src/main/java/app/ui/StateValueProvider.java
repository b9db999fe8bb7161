package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider extends LambdaBase2 implements Function0 {
    public final int kind;
    public final ScanSource source;

    public StateValueProvider(ScanSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 give count and threshold as floats; 2 tells whether any count exists.
        switch (kind) {
            case 0:
                return Float.valueOf((float) source.count());
            case 1:
                return Float.valueOf((float) source.threshold.get());
            case 2:
                return source.count() > 0;
            // Every other kind reports whether current is still below threshold.
            default:
                ScanSource s = source;
                return s.current.get() < s.threshold.get();
        }
    }
}
