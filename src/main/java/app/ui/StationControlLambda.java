package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Click action of the add-station badge of the station card (StationCardContent): while the
 * layout editor is open (activeKind set) it makes MANUAL_STATION the editor's target; otherwise
 * an open badge (openState true, drawn as a close mark) is closed, and a closed one runs onAdd.
 */
public final class StationControlLambda extends LambdaBase2 implements Function0 {
    public final ElementKind activeKind;
    public final Function1 onSelectTarget;
    public final Function0 onAdd;
    public final MutableState openState;

    public StationControlLambda(ElementKind activeKind, Function1 onSelectTarget, Function0 onAdd, MutableState openState) {
        super(0);
        this.activeKind = activeKind;
        this.onSelectTarget = onSelectTarget;
        this.onAdd = onAdd;
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        // The editor check comes first, so while editing, a tap never opens or closes the badge.
        if (this.activeKind != null) {
            this.onSelectTarget.invoke(ElementKind.MANUAL_STATION);
        } else if ((Boolean) this.openState.getValue()) {
            this.openState.setValue(Boolean.FALSE);
        } else {
            this.onAdd.invoke();
        }
        return Unit.INSTANCE;
    }
}
