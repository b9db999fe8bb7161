/*
 * Composes a full-width dial of fixed height from the values in valuesState, drawn between the
 * bounds 87.5 and 108.0. Its enabled state comes from activeState through RadioLayout, and it
 * counts as selected while kindState holds SCALE. A remembered AnimationTriggerAction built from
 * both states serves as the selection callback.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class ChartContent extends LambdaBase2 implements Function2 {
    public final float size;
    public final boolean tagEnabled;
    public final MutableState activeState;
    public final MutableState kindState;
    public final float scale;
    public final LayoutTuning tuning;
    public final boolean compact;
    public final float progress;
    public final State valuesState;

    public ChartContent(final float size, final boolean tagEnabled, final MutableState activeState, final MutableState kindState, final float scale, final LayoutTuning tuning, final boolean compact, final float progress, final State valuesState) {
        super(2);
        this.size = size;
        this.tagEnabled = tagEnabled;
        this.activeState = activeState;
        this.kindState = kindState;
        this.scale = scale;
        this.tuning = tuning;
        this.compact = compact;
        this.progress = progress;
        this.valuesState = valuesState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        // Skips when the mask reports no changes and the composer permits skipping.
        if ((((Number)changedArg).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Height is size at full width; the "classic.scale" tag is added only when tagEnabled
            // is true.
            final Modifier tagged = ActionBars.withTagIf(SizeModifiers.height(SizeModifiers.FillMaxWidth, this.size), "classic.scale", this.tagEnabled);
            final MutableState activeState = this.activeState;
            final boolean enabled = RadioLayout.isEnabled(activeState);
            final MutableState kindState = this.kindState;
            final boolean scaleSelected = (ElementKind)kindState.getValue() == ElementKind.SCALE;
            composer.startReplaceableGroup(1724612698);
            // The action is rebuilt when either state object changes or nothing is remembered yet,
            // so the callback always holds the current pair of states.
            final boolean changed = composer.changed(activeState) | composer.changed(kindState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new AnimationTriggerAction(activeState, kindState, 0);
                composer.updateRememberedValue(remembered);
            }
            final Function0 onSelect = (Function0)remembered;
            composer.end(false);
            final Modifier selectable = ActionBars.withSelection(tagged, enabled, scaleSelected, onSelect);
            final List list = (List)this.valuesState.getValue();
            final float tuningScale = this.tuning.scaleLabels;
            // Label size is scale times tuning.scaleLabels times 0.9: scale 2 with scaleLabels 1
            // gives 1.8.
            final float textSize = this.scale * tuningScale * 0.9f;
            // The compact flag and progress pass straight through; the values list is read from
            // valuesState each composition.
            ActionBars.frequencyDial(selectable, this.compact, this.progress, 87.5f, 108.0f, list, textSize, composer);
        }
        return Unit.INSTANCE;
    }
}
