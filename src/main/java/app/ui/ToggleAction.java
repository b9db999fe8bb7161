/*
 * Zero-argument action that forwards its captured selection state to RadioLayout.stepPreset and
 * chooses the final boolean from index. All fields are set once in the constructor. Each invoke
 * makes exactly one stepPreset call and returns Unit.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ToggleAction extends LambdaBase2 implements Function0 {
    public final int index;
    public final boolean active;
    public final List items;
    public final int limit;
    public final Function0 onSelect;
    public final Function0 onCancel;
    public final State config;
    public final int mode;
    public final Function1 handler;
    public final MutableState state;

    /**
     * Constructor argument order differs from the field order: i3 becomes index, modifierSource
     * becomes state, valueCallback becomes handler, mapValue becomes config, and the two
     * boolCallbacks become onSelect and onCancel.
     */
    public ToggleAction(boolean active, List items, int limit, Function0 boolCallback, Function0 boolCallback2, State mapValue, int mode, Function1 valueCallback, MutableState modifierSource, int i3) {
        super(0);
        this.index = i3;
        this.state = modifierSource;
        this.handler = valueCallback;
        this.mode = mode;
        this.active = active;
        this.items = items;
        this.limit = limit;
        this.onSelect = boolCallback;
        this.onCancel = boolCallback2;
        this.config = mapValue;
    }

    @Override
    public final Object invoke() {
        // Even indices 0, 2, 4 and 6 pass false, and indices 1, 3 and 5 pass true. Any other
        // value, such as 7 or -1, takes the default branch and passes true. Apart from that flag,
        // every branch makes the same call.
        switch (this.index) {
            case 0:
                // Argument order is active, items, limit, onSelect, onCancel, config, mode,
                // handler, state, then the flag.
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, false);
                return Unit.INSTANCE;
            case 1:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, true);
                return Unit.INSTANCE;
            case 2:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, false);
                return Unit.INSTANCE;
            case 3:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, true);
                return Unit.INSTANCE;
            case 4:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, false);
                return Unit.INSTANCE;
            case 5:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, true);
                return Unit.INSTANCE;
            case 6:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, false);
                return Unit.INSTANCE;
            default:
                RadioLayout.stepPreset(this.active, this.items, this.limit, this.onSelect, this.onCancel, this.config, this.mode, this.handler, this.state, true);
                return Unit.INSTANCE;
        }
    }
}
