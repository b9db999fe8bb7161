/*
 * Turns a fixed action type into a no-argument callback that acts on two mutable states. Types 0
 * and 1 behave alike: both hand the pair to RadioLayout.applyBandIfEnabled with ElementKind.SCALE.
 * Any other type writes false to the first state and true to the second. Every call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class AnimationTriggerAction extends LambdaBase2 implements Function0 {
    public final int actionType;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public AnimationTriggerAction(MutableState off, MutableState off2, int actionType) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.actionType = actionType;
        this.primaryState = off;
        this.secondaryState = off2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                ElementKind es = ElementKind.SCALE;
                RadioLayout.applyBandIfEnabled(this.primaryState, this.secondaryState, es);
                return Unit.INSTANCE;
            }
            case 1: {
                ElementKind es = ElementKind.SCALE;
                RadioLayout.applyBandIfEnabled(this.primaryState, this.secondaryState, es);
                return Unit.INSTANCE;
            }
            // Reached by every type except 0 and 1, negatives included.
            default: {
                Boolean bool = Boolean.FALSE;
                this.primaryState.setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                this.secondaryState.setValue(bool2);
                return Unit.INSTANCE;
            }
        }
    }
}
