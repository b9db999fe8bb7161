package app.ui;

import app.ui.CY;
import app.ui.Fo;
import app.ui.hB;
import app.ui.vs;

/**
 * Zero-argument action whose effect depends on actionType.
 */
public final class AnimationTriggerAction extends vs implements Fo {
    public final int actionType;
    public final hB primaryState;
    public final hB secondaryState;

    public AnimationTriggerAction(hB off, hB off2, int i) {
        super(0);
        this.actionType = i;
        this.primaryState = off;
        this.secondaryState = off2;
    }

    @Override
    public final Object c() {
        // Types 0 and 1 do the same thing: they apply the SCALE band using both states. Any other
        // value sets primary to false and then secondary to true.
        switch (this.actionType) {
            case 0: {
                ElementKind es = ElementKind.SCALE;
                RadioLayout.applyBandIfEnabled(this.primaryState, this.secondaryState, es);
                return CY.a;
            }
            case 1: {
                ElementKind es = ElementKind.SCALE;
                RadioLayout.applyBandIfEnabled(this.primaryState, this.secondaryState, es);
                return CY.a;
            }
            default: {
                Boolean bool = Boolean.FALSE;
                this.primaryState.setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                this.secondaryState.setValue(bool2);
                return CY.a;
            }
        }
    }
}
