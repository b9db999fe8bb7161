package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a button of the station card (StationCardContent): while the layout editor is
 * open (activeKind set) it makes the button's element the editor's target, otherwise it runs
 * callback. kind names the button: 2 and 6 are the outer station arrows (STATION_ARROWS), 3 and
 * 5 the inner step arrows (STEP_ARROWS), 4 the favourite icon (FAVORITE).
 */
public final class StationActionLambda extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final Function1 onSelectTarget;
    public final ElementKind activeKind;

    public StationActionLambda(int kind, Function0 callback, Function1 onSelectTarget, ElementKind activeKind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.onSelectTarget = onSelectTarget;
        this.activeKind = activeKind;
    }

    @Override
    public final Object invoke() {
        // With no editor open, every kind runs callback.
        if (this.activeKind == null) {
            this.callback.invoke();
            return Unit.INSTANCE;
        }
        ElementKind element;
        switch (this.kind) {
            case 2:
            case 6:
                element = ElementKind.STATION_ARROWS;
                break;
            case 4:
                element = ElementKind.FAVORITE;
                break;
            // Every kind except 2, 4 and 6 selects STEP_ARROWS, 3 and 5 included.
            default:
                element = ElementKind.STEP_ARROWS;
                break;
        }
        // On this path callback never runs, so a tap only selects the element.
        this.onSelectTarget.invoke(element);
        return Unit.INSTANCE;
    }
}
