/*
 * Defers drawing one slider row. invoke takes a composer and hands the captured spacing, duration,
 * text, width, range and click handler to SettingKeyFactory.sliderRow.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda extends LambdaBase2 implements Function2 {
    public final float spacing;
    public final long duration;
    public final String text;
    public final float width;
    /**
     * Holds a closed floating-point range, passed to sliderRow as is.
     */
    public final kotlin.ranges.ClosedFloatingPointRange style;
    public final Function1 onClick;
    public final int flagsBits;

    public TextLambda(float spacing, long duration, String text, float width, kotlin.ranges.ClosedFloatingPointRange style, Function1 onClick, int flagsBits) {
        super(2);
        this.spacing = spacing;
        this.duration = duration;
        this.text = text;
        this.width = width;
        this.style = style;
        this.onClick = onClick;
        this.flagsBits = flagsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as a number and its value is not used. Flags come from
        // flagsBits with bit 1 set before updateFlags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SettingKeyFactory.sliderRow(this.spacing, this.duration, this.text, this.width, this.style, this.onClick, composer, ComposeUtils.updateFlags(this.flagsBits | 1));
        return Unit.INSTANCE;
    }
}
