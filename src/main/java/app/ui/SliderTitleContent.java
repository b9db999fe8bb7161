/*
 * Composable lambda that scales the title's text size by the instrument's two factors and passes
 * it, with an editor target selector, to RadioScreenParts.stationTitle.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/** The station name slot of the wide instrument (RadioScreenParts.stationTitle), sized like its display. */
public final class SliderTitleContent extends LambdaBase2 implements Function2 {
    public final String subtitle;
    public final long textSize;
    public final float shrink;
    public final float factor;
    public final boolean showScale;
    public final ElementKind activeKind;
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final float scale;

    public SliderTitleContent(String subtitle, long textSize, float shrink, float factor, boolean showScale, ElementKind activeKind, MutableState editorOpen, MutableState editorKind, float scale) {
        super(2);
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.shrink = shrink;
        this.factor = factor;
        this.showScale = showScale;
        this.activeKind = activeKind;
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing is built when the changed bits masked by 11 equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is the same SelectEditorTargetFunction variant 5 as in the display slot, built anew
        // on each run around the shared editor states.
        SelectEditorTargetFunction selectTarget = new SelectEditorTargetFunction(this.editorOpen, this.editorKind, 5);
        // The size is value × shrink × factor repacked as sp; for example, 16 sp × 0.8 × 1.25
        // stays 16 sp.
        long size = TextUnits.pack(TextUnits.value(this.textSize) * this.shrink * this.factor, 4294967296L);
        RadioScreenParts.stationTitle(this.subtitle, size, this.activeKind, selectTarget, false, composer.real, 0);
        return Unit.INSTANCE;
    }
}
