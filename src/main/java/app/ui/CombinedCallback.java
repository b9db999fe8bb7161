package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a preset chip (the station id): while the layout editor is open it makes the chips the
 * edit target, otherwise it selects the station (RadioLayout.selectPreset). kind tells the layout
 * it was built for (0 classic, 1 wide).
 */
public final class CombinedCallback extends LambdaBase2 implements Function1 {
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final Function1 onSelect;
    public final State stations;
    public final MutableState pendingFrequency;
    public final int kind;

    public CombinedCallback(MutableState editorOpen, MutableState editorKind, Function1 onSelect, State stations, MutableState pendingFrequency, int kind) {
        // Arity 1: invoke takes one argument, the station id.
        super(1);
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.onSelect = onSelect;
        this.stations = stations;
        this.pendingFrequency = pendingFrequency;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        // The editor is checked first, so a tap never selects a station while the editor is open.
        if (RadioLayout.isEnabled(this.editorOpen)) {
            this.editorKind.setValue(ElementKind.CHIPS);
        } else {
            // id has to be a Number; any other type throws ClassCastException.
            RadioLayout.selectPreset(this.onSelect, this.stations, this.pendingFrequency, ((Number) id).intValue());
        }
        // Returns Unit, as a Function1 used from Kotlin expects.
        return Unit.INSTANCE;
    }
}
