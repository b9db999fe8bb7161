package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the FM (kind 1) and AM (kind 2) cards of the settings panel. onBandChange switches
 * the band, so it is called only when the tapped card is not the band already selected.
 */
public final class BandSelectAction extends LambdaBase2 implements Function0 {
    public final boolean fmSelected;
    public final Function0 onBandChange;
    public final int kind;

    public BandSelectAction(boolean fmSelected, Function0 onBandChange, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.fmSelected = fmSelected;
        this.onBandChange = onBandChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 counts as AM, so kind 2 and unknown kinds act alike.
        boolean wantFm = this.kind == 1;
        // Tapping the band already selected does nothing; e.g. kind 1 with fmSelected true skips
        // onBandChange.
        if (wantFm != this.fmSelected) {
            this.onBandChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
