/*
 * Coroutine body that collapses a toggle and, only when the mode is ALL, also records the station
 * and resets the scale to 1. It has no suspension point, so one invokeSuspend call finishes it.
 * Each invoke builds a fresh copy through create, so one instance can be launched more than once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class ToggleAnimationCoroutine extends LambdaBase implements Function2 {

    public final ElementKind mode;
    public final LayoutTuning station;
    public final MutableState expanded;
    public final MutableState selectedStation;
    public final MutableFloatState scale;

    public ToggleAnimationCoroutine(ElementKind elementKind, LayoutTuning layoutTuning, MutableState modifierSource, MutableState modifierSource2, MutableFloatState rangeConfig, Continuation continuation) {
        super(2, continuation);
        this.mode = elementKind;
        this.station = layoutTuning;
        this.expanded = modifierSource;
        this.selectedStation = modifierSource2;
        this.scale = rangeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the given continuation runs the body, so this instance is never
        // resumed itself.
        return ((ToggleAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleAnimationCoroutine(this.mode, this.station, this.expanded, this.selectedStation, this.scale, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown here before any state is touched.
        ErrorReporter.throwOnFailure(obj);
        // expanded is set false for every mode. selectedStation and scale change only for ALL.
        this.expanded.setValue(Boolean.FALSE);
        if (this.mode == ElementKind.ALL) {
            this.selectedStation.setValue(this.station);
            this.scale.setFloatValue(1.0f);
        }
        return Unit.INSTANCE;
    }
}
