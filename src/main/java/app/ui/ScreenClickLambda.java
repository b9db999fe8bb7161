package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of one action button of the radio screen; kind names the button (11 favourite,
 * 12 menu, 13 scan, 14 power). While the layout editor is open (activeKind not null) the tap makes
 * the button's element the edit target through onSelectTarget; otherwise it runs onClick.
 */
public final class ScreenClickLambda extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final Function1 onSelectTarget;
    public final ElementKind activeKind;

    public ScreenClickLambda(int kind, Function0 onClick, Function1 onSelectTarget, ElementKind activeKind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.onSelectTarget = onSelectTarget;
        this.activeKind = activeKind;
    }

    /** The element of the button kind stands for. */
    static ElementKind element(int kind) {
        // Any kind other than 11, 12 or 13 maps to POWER, so an unexpected kind selects the power
        // element.
        switch (kind) {
            case 11:
                return ElementKind.FAVORITE;
            case 12:
                return ElementKind.MENU;
            case 13:
                return ElementKind.SCAN;
            default:
                return ElementKind.POWER;
        }
    }

    @Override
    public final Object invoke() {
        // Only whether activeKind is null matters here. Its value is never compared with the
        // button's element.
        if (this.activeKind != null) {
            this.onSelectTarget.invoke(element(this.kind));
        } else {
            // onClick runs only while the editor is closed, so taps during editing never trigger
            // the button's action.
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
