/*
 * Draws a slider track. It paints the whole track in the inactive colour, the part up to the
 * current value in the active colour, then one circle per tick. Positions run from the start edge
 * to the end edge along the vertical centre, and the edges swap in right-to-left layouts so the
 * active part grows from the right.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;

public final class LineDrawer extends LambdaBase2 implements Function1 {
    public final SliderState state;
    public final long inactiveTrackColor;
    public final long activeTrackColor;
    public final long inactiveTickColor;
    public final long activeTickColor;

    public LineDrawer(SliderState state, long inactiveTrackColor, long activeTrackColor, long inactiveTickColor,
            long activeTickColor) {
        super(1);
        this.state = state;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
    }

    @Override // app.ui.ValueCallback
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        SliderState state = this.state;
        float[] tickFractions = state.getTickFractions$material3_release();
        float fraction = state.getCoercedValueAsFraction$material3_release();
        boolean isRtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        long left = ErrorReporter.offset(0.0f, OffsetMath.getY(ValueBridge.drawScopeCenter(scope)));
        long right = ErrorReporter.offset(LayoutMath.width(ValueBridge.drawScopeSize(scope)), OffsetMath.getY(ValueBridge.drawScopeCenter(scope)));
        // In RTL, start is the right edge. With width 200 and fraction 0.5, the active end is (0 -
        // 200) * 0.5 + 200 = 100, the same midpoint reached from the other side.
        long start = isRtl ? right : left;
        long end = isRtl ? left : right;
        float tickSize = ValueBridge.dpToPx(scope, TrackDefaults.TICK_SIZE);
        float trackHeight = ValueBridge.dpToPx(scope, TrackDefaults.TRACK_HEIGHT);
        DrawScope2.drawLine(scope, this.inactiveTrackColor, start, end, trackHeight, 1, 480);
        float startX = OffsetMath.getX(start);
        long activeEnd = ErrorReporter.offset((OffsetMath.getX(end) - OffsetMath.getX(start)) * fraction + startX,
                OffsetMath.getY(ValueBridge.drawScopeCenter(scope)));
        float startX2 = OffsetMath.getX(start);
        // Multiplying by 0.0f makes the active segment always begin at start.
        long activeStart = ErrorReporter.offset((OffsetMath.getX(end) - OffsetMath.getX(start)) * 0.0f + startX2,
                OffsetMath.getY(ValueBridge.drawScopeCenter(scope)));
        DrawScope2.drawLine(scope, this.activeTrackColor, activeStart, activeEnd, trackHeight, 1, 480);
        for (float tick : tickFractions) {
            // Ticks at or below the value fraction use the active tick colour, and others (or
            // negative fractions) use the inactive one. Each circle has radius tickSize / 2 and
            // sits at lerp(start, end, tick); for example, tick 0.75 with fraction 0.5 is
            // inactive.
            DrawScope2.drawCircle(scope, (tick > fraction || tick < 0.0f) ? this.inactiveTickColor : this.activeTickColor, tickSize / 2.0f, ErrorReporter.offset(OffsetMath.getX(ErrorReporter.offset(MathHelpersKt.lerp(OffsetMath.getX(start), OffsetMath.getX(end), tick), MathHelpersKt.lerp(OffsetMath.getY(start), OffsetMath.getY(end), tick))), OffsetMath.getY(ValueBridge.drawScopeCenter(scope))), 120);
        }
        return Unit.INSTANCE;
    }
}
