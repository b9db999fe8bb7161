/*
 * Captures the window size, layout choices, scale factors and both tuning sets, and when run as a
 * coroutine writes them as one formatted line to the window event log. invoke builds a fresh
 * instance through create with the given continuation and runs its body straight away. The body
 * never suspends, so each invoke logs exactly once.
 */
package app.ui;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutDebugLogger extends LambdaBase implements Function2 {
    public final float widthDp;
    public final float heightDp;
    public final boolean splitUi;
    public final int layout;
    public final int uiSize;
    public final float baseK;
    public final float autoK;
    public final float k;
    public final float retention;
    public final LayoutTuning rawTuning;
    public final LayoutTuning appliedTuning;

    public LayoutDebugLogger(float widthDp, float heightDp, boolean splitUi, int layout, int uiSize, float baseK, float autoK, float k, float retention, LayoutTuning rawTuning, LayoutTuning appliedTuning, Continuation continuation) {
        super(2, continuation);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.splitUi = splitUi;
        this.layout = layout;
        this.uiSize = uiSize;
        this.baseK = baseK;
        this.autoK = autoK;
        this.k = k;
        this.retention = retention;
        this.rawTuning = rawTuning;
        this.appliedTuning = appliedTuning;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LayoutDebugLogger logger = (LayoutDebugLogger) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LayoutDebugLogger(this.widthDp, this.heightDp, this.splitUi, this.layout, this.uiSize, this.baseK, this.autoK, this.k, this.retention, this.rawTuning, this.appliedTuning, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorReporter.throwOnFailure(result);
        ArrayDeque history = Diagnostics.windowEvents;
        LayoutTuning raw = this.rawTuning;
        // Both tuning sets must be non-null; a null one throws here before anything is logged.
        Intrinsics.checkNotNullParameter(raw, "rawTuning");
        LayoutTuning applied = this.appliedTuning;
        Intrinsics.checkNotNullParameter(applied, "appliedTuning");
        // Floats pass through formatFloat and tunings through formatSettings. The line starts with
        // "C layout" and lists raw tuning before active tuning, so the two can be compared side by
        // side.
        Diagnostics.logWindowEvent("C layout | dp=" + Diagnostics.formatFloat(this.widthDp) + "x" + Diagnostics.formatFloat(this.heightDp) + " splitUi=" + this.splitUi + " layout=" + this.layout + " uiSize=" + this.uiSize + " baseK=" + Diagnostics.formatFloat(this.baseK) + " autoK=" + Diagnostics.formatFloat(this.autoK) + " k=" + Diagnostics.formatFloat(this.k) + " retention=" + Diagnostics.formatFloat(this.retention) + " raw=" + Diagnostics.formatSettings(raw) + " active=" + Diagnostics.formatSettings(applied));
        return Unit.INSTANCE;
    }
}
