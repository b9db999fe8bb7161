/*
 * Zero-argument callback that sends one Boolean to two listeners: false when both flags are true,
 * true in every other case.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualFlagNotifier extends LambdaBase2 implements Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 firstListener;
    public final Function1 secondListener;

    public DualFlagNotifier(boolean firstFlag, boolean secondFlag, Function1 function1, Function1 function12) {
        super(0);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstListener = function1;
        this.secondListener = function12;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Example: firstFlag true and secondFlag false give true; only both true give false.
        if (this.firstFlag && this.secondFlag) {
            z = false;
        } else {
            z = true;
        }
        Object objValueOf = Boolean.valueOf(z);
        // The same boxed value goes to firstListener and then secondListener; if the first throws,
        // the second is never called.
        this.firstListener.invoke(objValueOf);
        this.secondListener.invoke(objValueOf);
        return Unit.INSTANCE;
    }
}
