package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The "all elements" button of the layout editor's header: the copy menu closes, the overall
 * scale starts at 1 from tuning (scaleBase) and onSelectKind gets ALL. kind names the call site.
 */
public final class IconClickAction extends LambdaBase2 implements Function0 {
    public final LayoutTuning tuning;
    public final Function1 onSelectKind;
    public final MutableState scaleBase;
    public final State overallScale;
    public final MutableState menuVisible;
    public final int kind;

    public IconClickAction(LayoutTuning tuning, Function1 onSelectKind, MutableState scaleBase, State overallScale, MutableState menuVisible, int kind) {
        // Arity 0: invoked with no arguments.
        super(0);
        this.tuning = tuning;
        this.onSelectKind = onSelectKind;
        this.scaleBase = scaleBase;
        this.overallScale = overallScale;
        this.menuVisible = menuVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The menu closes first, before the scale and kind change.
        this.menuVisible.setValue(Boolean.FALSE);
        // scaleBase receives the tuning object itself, not a copy.
        this.scaleBase.setValue(this.tuning);
        // Only a writable float state is reset; any other State keeps its value.
        if (this.overallScale instanceof MutableFloatState) {
            ((MutableFloatState) this.overallScale).setFloatValue(1.0f);
        }
        // Called last, so it sees the menu closed and the scale reset.
        this.onSelectKind.invoke(ElementKind.ALL);
        return Unit.INSTANCE;
    }
}
