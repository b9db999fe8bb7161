package app.ui;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class StateValueProvider extends LambdaBase2 implements Function0 {
    public final int kind;
    public final ScrollState source;

    public StateValueProvider(ScrollState source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 give the scroll value and its maximum as floats; 2 tells whether it has moved at all.
        switch (kind) {
            case 0:
                return Float.valueOf((float) source.getValue());
            case 1:
                return Float.valueOf((float) source.getMaxValue());
            case 2:
                return source.getValue() > 0;
            // Every other kind reports whether the value is still below the maximum.
            default:
                ScrollState s = source;
                return s.getValue() < s.getMaxValue();
        }
    }
}
