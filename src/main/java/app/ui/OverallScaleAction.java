package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Slider action of the "all elements" entry of the element layout editor: the slider value,
 * clamped to range, becomes the overall scale, and onChange gets the base tuning held by
 * baseState with every multiplier multiplied by that scale.
 */
public final class OverallScaleAction extends LambdaBase2 implements Function1 {
    public final ClosedFloatingPointRange range;
    public final Function1 onChange;
    public final MutableFloatState scale;
    public final MutableState baseState;

    public OverallScaleAction(ClosedFloatingPointRange range, Function1 onChange, MutableFloatState scale, MutableState baseState) {
        super(1);
        this.range = range;
        this.onChange = onChange;
        this.scale = scale;
        this.baseState = baseState;
    }

    @Override
    public final Object invoke(Object value) {
        // Out-of-range values are pulled in, e.g. 3.0 in 0.5..2.0 becomes 2.0.
        float factor = ClampMath.clamp(((Number) value).floatValue(), ((Number) this.range.getStart()).floatValue(), ((Number) this.range.getEndInclusive()).floatValue());
        // Stored before onChange runs, so the slider shows the clamped value.
        this.scale.setFloatValue(factor);
        // Scales the base tuning, not the last result, so moves don't compound: 2 then 1.5 gives
        // 1.5x, not 3x.
        this.onChange.invoke(((LayoutTuning) this.baseState.getValue()).scaledBy(factor));
        return Unit.INSTANCE;
    }
}
