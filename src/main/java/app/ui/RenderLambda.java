/*
 * Wraps a deferred gauge draw. The constructor used sets kind, and invoke, given a composer, calls
 * GaugeParts.track for kind 0 or GaugeParts.indicator for kind 1. Both calls get the captured
 * weight, columns, rows, time bounds and modifier.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RenderLambda extends LambdaBase2 implements Function2 {
    public final int kind;
    public final int columns;
    public final float weight;
    public final long startTime;
    public final long endTime;
    public final Modifier modifier;
    public final int rows;
    public final int flags;

    /**
     * The float-first parameter order selects kind 1, the indicator.
     */
    public RenderLambda(float weight, Modifier modifier, long startTime, long endTime, int columns, int flags, int rows) {
        super(2);
        this.kind = 1;
        this.weight = weight;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.columns = columns;
        this.flags = flags;
        this.rows = rows;
    }

    /**
     * The Modifier-first parameter order selects kind 0, the track. Both constructors fill the
     * same fields.
     */
    public RenderLambda(Modifier modifier, long startTime, float weight, long endTime, int columns, int flags, int rows) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.startTime = startTime;
        this.weight = weight;
        this.endTime = endTime;
        this.columns = columns;
        this.flags = flags;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is read as a number but its value is not used. Flags come
                // from the captured field with bit 1 set before updateFlags, the same in both
                // branches.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
                GaugeParts.track(this.weight, this.columns, updatedFlags, this.rows, this.startTime, this.endTime, composer, this.modifier);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = ComposeUtils.updateFlags(this.flags | 1);
                GaugeParts.indicator(this.weight, this.columns, updatedFlags2, this.rows, this.startTime, this.endTime, composer2, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
