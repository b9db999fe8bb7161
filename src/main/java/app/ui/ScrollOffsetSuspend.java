/*
 * Recomputes a packed offset in resultState from a size state and an offset state, as a coroutine
 * body that create copies for each new continuation. invoke builds a fresh copy and runs its body
 * once with Unit. Nothing changes unless both packed values are nonzero.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ScrollOffsetSuspend extends LambdaBase
    implements Function2
{

    public final MutableState offsetState;
    public final MutableState resultState;
    public final float sign;
    public final MutableState sizeState;
    public final float tolerance;

    public ScrollOffsetSuspend(float f, float f1, MutableState modifiersource, MutableState modifiersource1, MutableState modifiersource2, Continuation continuation)
    {
        super(2, continuation);
        sign = f;
        tolerance = f1;
        sizeState = modifiersource;
        offsetState = modifiersource1;
        resultState = modifiersource2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ScrollOffsetSuspend(sign, tolerance, sizeState, offsetState, resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ScrollOffsetSuspend scrolloffsetsuspend = (ScrollOffsetSuspend)create((CoroutineScope)obj, (Continuation)obj1);
        kotlin.Unit unit = Unit.INSTANCE;
        scrolloffsetsuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ErrorReporter.throwOnFailure(obj);
        if(!PanelOffsets.isEqual(PanelOffsets.sizeOf(sizeState), 0L) && !PanelOffsets.isEqual(PanelOffsets.offsetOf(offsetState), 0L))
        {
            // The x part is half the gap between the high 32-bit halves of size and offset,
            // clamped to at least 0; the y part is sign plus tolerance. Size 300 and offset 100
            // give 100, while offset 400 gives -50, which is clamped to 0.
            long packed = PackedOffsets.of(ClampMath.coerceAtLeast(((int)(PanelOffsets.sizeOf(sizeState) >> 32) - (int)(PanelOffsets.offsetOf(offsetState) >> 32)) / 2.0F, 0.0F), sign + tolerance);
            PackedOffset offsetvalue = (PackedOffset)resultState.getValue();
            // This default is used only when resultState holds null; an existing result takes its
            // place before computeOffset runs.
            long l = offsetvalue != null ? offsetvalue.packed : packed;
            l = PanelOffsets.computeOffset(sign, sizeState, l, PanelOffsets.offsetOf(offsetState));
            resultState.setValue(new PackedOffset(l));
        }
        return Unit.INSTANCE;
    }
}
