/*
 * Composable lambda that draws the editor save icon at its captured scale and tint, or skips when
 * the composer reports nothing to redo.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Icon of the layout editor header's save button, scale sized (EditorPanelParts.editorSaveIcon). kind names the call site. */
public final class SizedIconLambda extends LambdaBase2 implements Function2 {
    public final float scale;
    public final long tint;
    public final int kind;

    public SizedIconLambda(float scale, long tint, int kind) {
        super(2);
        this.scale = scale;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags masked by 0xb equal 2 and getSkipping() is true, the composer
        // keeps its previous output instead of emitting the icon again.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditorPanelParts.editorSaveIcon(this.scale, this.tint, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
