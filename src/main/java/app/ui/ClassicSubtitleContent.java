/*
 * Composable content for the classic instrument's station title. Each pass builds an editor target
 * selector and passes it to RadioScreenParts.stationTitle with the subtitle, text size, active
 * kind and animation flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/** The station name slot of the classic instrument (RadioScreenParts.stationTitle). */
public final class ClassicSubtitleContent extends LambdaBase2 implements Function2 {
    public final String subtitle;
    public final long textSize;
    public final boolean showScale;
    public final ElementKind activeKind;
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final boolean animated;

    public ClassicSubtitleContent(String subtitle, long textSize, boolean showScale, ElementKind activeKind, MutableState editorOpen, MutableState editorKind, boolean animated) {
        super(2);
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.showScale = showScale;
        this.activeKind = activeKind;
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed mask masked with 11 equals 2 and the composer may skip, the title keeps
        // its earlier output.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is variant 3 of the selector, over the same editorOpen and editorKind that the
        // display slot's variant 2 uses.
        SelectEditorTargetFunction selectTarget = new SelectEditorTargetFunction(this.editorOpen, this.editorKind, 3);
        RadioScreenParts.stationTitle(this.subtitle, this.textSize, this.activeKind, selectTarget, this.animated, composer.real, 0);
        return Unit.INSTANCE;
    }
}
