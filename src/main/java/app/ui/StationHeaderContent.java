package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The station header slot of the panel (PanelLambda): its content at its own width. kind is the
 * slot's index among the panel's slots.
 */
public final class StationHeaderContent extends LambdaBase2 implements Function2 {
    public final Function2 content;
    public final int kind;

    public StationHeaderContent(Function2 content, int kind) {
        super(2);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 11 (binary 1011) keeps the changed bits of the parameters; 2 means unchanged, so a
        // skipping composer keeps the previous output.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LayoutConstraintsKt.headerSlot(0.0f, this.content, composer.real, 0);
        return Unit.INSTANCE;
    }
}
