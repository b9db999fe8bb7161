package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The frequency header slot of the panel (PanelLambda): its content at most width dp wide. kind is
 * the slot's index among the panel's slots.
 */
public final class FreqHeaderContent extends LambdaBase2 implements Function2 {
    public final float width;
    public final Function2 content;
    public final int kind;

    public FreqHeaderContent(float width, Function2 content, int kind) {
        super(2);
        this.width = width;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The usual restart check: when the changed bits under mask 11 equal 2 and the composer is
        // skipping, the earlier output is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // kind is not passed on. A changed value of 0 leaves headerSlot to compare width and
        // content itself.
        LayoutConstraintsKt.headerSlot(this.width, this.content, composer.real, 0);
        return Unit.INSTANCE;
    }
}
