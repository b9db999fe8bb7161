package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slider action of the element layout editor: passes onChange a copy of sizes with one multiplier
 * set to the slider's value. kind picks the multiplier: 7 to 13 are powerButton, menuButton,
 * scanButton, favoriteButton, manualStationButton, frequency and stepArrows; 0 to 6 are
 * stationArrows, stationName, scaleHeight, scaleLabels, chipWidth, chipHeight and chipText.
 */
public final class SizeChangeAction extends LambdaBase2 implements Function1 {
    public final Function1 onChange;
    public final LayoutTuning sizes;
    public final int kind;

    public SizeChangeAction(Function1 onChange, LayoutTuning sizes, int kind) {
        super(1);
        this.onChange = onChange;
        this.sizes = sizes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted; a Double slider value is narrowed to float.
        float v = ((Number) value).floatValue();
        LayoutTuning s = this.sizes;
        // Bit n of the mask keeps field n of sizes; the cleared bit takes v.
        int keep = 16383 & ~(1 << fieldIndex(this.kind));
        // Example: kind 0 maps to index 7, giving mask 16255, so only stationArrows takes v.
        this.onChange.invoke(LayoutTuning.copy$default(s, v, v, v, v, v, v, v, v, v, v, v, v, v, v, keep));
        return Unit.INSTANCE;
    }

    /** The constructor position (0 powerButton to 13 chipText) of the field kind writes. */
    private static int fieldIndex(int kind) {
        // Swaps the halves: kinds 7 to 13 map to 0 to 6, and kinds 0 to 6 map to 7 to 13.
        return kind >= 7 ? kind - 7 : kind + 7;
    }
}
