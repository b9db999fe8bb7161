/*
 * Fills the layout editor's copy menu inside a column scope. Each run either skips its group or
 * emits the preset items through EditorPanelParts.editorPresetItems, using the captured scale,
 * mode and text color. A pick is handled by a PresetPickAction built on that run from
 * onApplyPreset, scope, menuVisible and overallScale.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the layout editor header's copy menu (EditorPanelParts.editorPresetItems): the
 * other layout modes, a pick going to PresetPickAction.
 */
public final class MenuContentLambda extends LambdaBase2 implements Function3 {
    public final float scale;
    public final long primaryColor;
    public final int mode;
    public final Function1 onApplyPreset;
    public final ElementKind scope;
    public final MutableState menuVisible;
    public final MutableState scaleBase;
    public final State overallScale;
    public final long textColor;

    public MenuContentLambda(float scale, long primaryColor, int mode, Function1 onApplyPreset, ElementKind scope, MutableState menuVisible, MutableState scaleBase, State overallScale, long textColor) {
        super(3);
        this.scale = scale;
        this.primaryColor = primaryColor;
        this.mode = mode;
        this.onApplyPreset = onApplyPreset;
        this.scope = scope;
        this.menuVisible = menuVisible;
        this.scaleBase = scaleBase;
        this.overallScale = overallScale;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group is skipped only when the changed bits masked with 0x51 equal 16 and the
        // composer also allows skipping. In every other case the items are emitted again. The
        // column scope argument is never read.
        if ((((Number) changedArg).intValue() & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composer.real passes on the wrapped runtime composer, with 0 as the changed bits.
            // The PresetPickAction is a fresh object on each run.
            EditorPanelParts.editorPresetItems(this.scale, this.mode, this.textColor, new PresetPickAction(this.onApplyPreset, this.scope, this.menuVisible, this.overallScale), composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
