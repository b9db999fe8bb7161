/*
 * Coroutine block that clears a nullable Float state once it sits within 0.06 of a positive
 * threshold. invoke builds a fresh copy and runs its body straight through, returning Unit without
 * suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SliderValueReset extends LambdaBase implements Function2 {
    public final float threshold;
    public final MutableState state;

    public SliderValueReset(float threshold, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SliderValueReset reset = (SliderValueReset) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        reset.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderValueReset(this.threshold, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before the state is touched.
        ErrorReporter.throwOnFailure(obj);
        MutableState state = this.state;
        Float value = (Float) state.getValue();
        if (value != null) {
            // For example, threshold 0.5 and value 0.46 differ by 0.04 and clear the state, while
            // 0.40 differs by 0.1 and stays. A threshold of 0 or below never clears.
            float threshold = this.threshold;
            // clear the pending value once it is close enough to the threshold
            if (threshold > 0.0f && Math.abs(threshold - value.floatValue()) < 0.06f) {
                state.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
