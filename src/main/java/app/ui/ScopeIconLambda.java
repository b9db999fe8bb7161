/*
 * A composable content lambda that either skips recomposition or draws the header icon from the
 * stored scope and its two colours.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Icon of the layout editor header's "all elements" button (EditorPanelParts.editorScopeIcon). */
public final class ScopeIconLambda extends LambdaBase2 implements Function2 {
    public final ElementKind scope;
    public final long textColor;
    public final long primaryColor;

    public ScopeIconLambda(ElementKind scope, long textColor, long primaryColor) {
        super(2);
        this.scope = scope;
        this.textColor = textColor;
        this.primaryColor = primaryColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A result of 2 after masking the changed flags with 0xb means nothing was marked changed,
        // and the icon is reused only while the composer can skip.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the callee compares its arguments itself.
            EditorPanelParts.editorScopeIcon(this.scope, this.textColor, this.primaryColor, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
