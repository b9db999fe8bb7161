package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reset button of the layout editor's header ("Заводские размеры"): onReset runs; while scope
 * is ALL the overall scale starts again at 1.
 */
public final class DismissAction extends LambdaBase2 implements Function0 {
    public final Function0 onReset;
    public final ElementKind scope;
    public final MutableState scaleBase;
    public final State overallScale;

    public DismissAction(Function0 onReset, ElementKind scope, MutableState scaleBase, State overallScale) {
        super(0);
        this.onReset = onReset;
        this.scope = scope;
        this.scaleBase = scaleBase;
        this.overallScale = overallScale;
    }

    @Override
    public final Object invoke() {
        // Reset runs first, so the scale written after it is the final value.
        this.onReset.invoke();
        // Only a MutableFloatState can be written. Any other State, or any scope but ALL, leaves
        // the scale as it is.
        if (this.scope == ElementKind.ALL && this.overallScale instanceof MutableFloatState) {
            ((MutableFloatState) this.overallScale).setFloatValue(1.0f);
        }
        return Unit.INSTANCE;
    }
}
