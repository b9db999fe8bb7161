package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The next (kind 0) and scan (kind 1) buttons of the radio layouts: action is the tuner callback
 * the button stands for. A filtered station list that came out empty leaves the button without
 * effect, like the station arrows (RadioLayout.stepPreset); the other captured values are the
 * station step arguments the layouts share with those arrows.
 */
public final class NextPresetAction extends LambdaBase2 implements Function0 {
    public final boolean filtered;
    public final Function0 action;
    public final List items;
    public final int band;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final State stations;
    public final int currentId;
    public final Function1 onSelect;
    public final MutableState pendingFrequency;
    /**
     * invoke reads neither kind nor the step arguments; only filtered, items and action decide.
     */
    public final int kind;

    public NextPresetAction(boolean filtered, Function0 action, List items, int band, Function0 onNext, Function0 onPrevious, State stations, int currentId, Function1 onSelect, MutableState pendingFrequency, int kind) {
        // Arity 0: the click passes no argument.
        super(0);
        this.filtered = filtered;
        this.action = action;
        this.items = items;
        this.band = band;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.stations = stations;
        this.currentId = currentId;
        this.onSelect = onSelect;
        this.pendingFrequency = pendingFrequency;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only an empty filtered list blocks the press; an unfiltered empty list still calls
        // action.
        if (!(this.filtered && this.items.isEmpty())) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
