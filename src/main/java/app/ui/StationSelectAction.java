package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A station picked by id: shows its frequency as pending and reports the id
 * (RadioLayout.selectPreset). kind tells the layout it was built for (0 list, 1 panel, 2 classic).
 */
public final class StationSelectAction extends LambdaBase2 implements Function1 {
    public final Function1 onSelect;
    public final State stations;
    public final MutableState pendingFrequency;
    public final int kind;

    public StationSelectAction(Function1 onSelect, State stations, MutableState pendingFrequency, int kind) {
        super(1);
        this.onSelect = onSelect;
        this.stations = stations;
        this.pendingFrequency = pendingFrequency;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        // The id is accepted as any boxed Number and narrowed with intValue, so a Long beyond Int
        // range wraps. The State is passed, not its value, so the list is read when the station is
        // picked.
        RadioLayout.selectPreset(this.onSelect, this.stations, this.pendingFrequency, ((Number) id).intValue());
        return Unit.INSTANCE;
    }
}
