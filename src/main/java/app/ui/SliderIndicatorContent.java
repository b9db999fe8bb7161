/*
 * Composable lambda that builds the dial's modifier chain, then draws the frequency dial over
 * fixed bounds. The height is the product of three captured floats, the tag depends on tall, and
 * the selection wrapper is given the editor states and an action built from them.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * The dial slot of the wide instrument: the FM dial (ActionBars.frequencyDial) dialHeight high,
 * shrunk by shrink and grown by the size factor; a tap while editing selects SCALE.
 */
public final class SliderIndicatorContent extends LambdaBase2 implements Function2 {
    public final float dialHeight;
    public final float shrink;
    public final float factor;
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final float scale;
    public final LayoutTuning tuning;
    public final boolean tall;
    public final boolean showScale;
    public final float frequency;
    public final State stations;

    public SliderIndicatorContent(float dialHeight, float shrink, float factor, MutableState editorOpen, MutableState editorKind, float scale, LayoutTuning tuning, boolean tall, boolean showScale, float frequency, State stations) {
        super(2);
        this.dialHeight = dialHeight;
        this.shrink = shrink;
        this.factor = factor;
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.scale = scale;
        this.tuning = tuning;
        this.tall = tall;
        this.showScale = showScale;
        this.frequency = frequency;
        this.stations = stations;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The height in dp is dialHeight × shrink × factor over the full width; for example, 120 ×
        // 0.8 × 1.25 = 120 dp. withTagIf receives the "wide.scale" tag and tall as its condition.
        Modifier sized = ActionBars.withTagIf(SizeModifiers.height(SizeModifiers.FillMaxWidth, this.dialHeight * this.shrink * this.factor), "wide.scale", this.tall);
        boolean editing = RadioLayout.isEnabled(this.editorOpen);
        // editorKind is read here during composition, so a change to it recomposes this slot.
        boolean scaleSelected = (ElementKind) this.editorKind.getValue() == ElementKind.SCALE;
        Modifier selectable = ActionBars.withSelection(sized, editing, scaleSelected, new AnimationTriggerAction(this.editorOpen, this.editorKind, 1));
        // The label size is scale × scaleLabels × 0.9; for example, 1.0 × 1.2 × 0.9 = 1.08.
        float textScale = this.scale * this.tuning.scaleLabels * 0.9f;
        // The fixed bounds 87.5 and 108.0 are passed whatever the band is, and the station list is
        // read from its State at this point.
        ActionBars.frequencyDial(selectable, this.showScale, this.frequency, 87.5f, 108.0f, (List) this.stations.getValue(), textScale, composer);
        return Unit.INSTANCE;
    }
}
