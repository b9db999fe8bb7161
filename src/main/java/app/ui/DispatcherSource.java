package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The function reference FlowCollector::emit as kotlinx.coroutines' SafeCollector keeps it: a
 * suspend (collector, value) call, so its arity with the continuation is 3.
 */
public final class DispatcherSource extends LambdaBase2 implements Function3, SuspendFunction {
    /**
     * One shared instance; it holds no state.
     */
    public static final DispatcherSource INSTANCE = new DispatcherSource();

    private DispatcherSource() {
        super(3);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // Returns whatever emit returns, including the suspension marker when emit suspends.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
