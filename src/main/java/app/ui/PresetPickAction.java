package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A pick in the layout editor header's copy menu: the menu closes (menuVisible false) and
 * onApplyPreset gets the mode; while scope is ALL the overall scale starts again at 1.
 */
public final class PresetPickAction extends LambdaBase2 implements Function1 {
    public final Function1 onApplyPreset;
    public final ElementKind scope;
    public final MutableState menuVisible;
    public final State overallScale;

    public PresetPickAction(Function1 onApplyPreset, ElementKind scope, MutableState menuVisible, State overallScale) {
        super(1);
        this.onApplyPreset = onApplyPreset;
        this.scope = scope;
        this.menuVisible = menuVisible;
        this.overallScale = overallScale;
    }

    @Override
    public final Object invoke(Object mode) {
        // The menu closes before onApplyPreset runs, so it stays closed even if applying throws.
        this.menuVisible.setValue(Boolean.FALSE);
        this.onApplyPreset.invoke(mode);
        // Only a MutableFloatState can be reset. A read-only State leaves the overall scale
        // unchanged.
        if (this.scope == ElementKind.ALL && this.overallScale instanceof MutableFloatState) {
            ((MutableFloatState) this.overallScale).setFloatValue(1.0f);
        }
        return Unit.INSTANCE;
    }
}
