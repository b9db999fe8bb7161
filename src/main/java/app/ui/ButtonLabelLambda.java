package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of one of the two buttons of the automatic-theme info panel (the button's RowScope is its
 * receiver): kind 1 the outlined button that leaves the theme as it is, kind 2 the primary button
 * that asks for the location. The text is 15 * scale sp.
 */
public final class ButtonLabelLambda extends LambdaBase2 implements Function3 {
    public final int kind;
    public final float scale;

    public ButtonLabelLambda(int kind, float scale) {
        super(3);
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The label is skipped only while the composer is skipping and the flags report the scope
        // as unchanged.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 4294967296L is the sp unit type in TextUnit's packed form. For example, a scale of 1.2
        // gives 18 sp.
        long textSize = TextUnits.pack(15.0F * this.scale, 4294967296L);
        // Any kind other than 1 gets the second label and SemiBold weight.
        String label = this.kind == 1 ? "Отмена" : "Разрешить";
        TextComposable.Text(label, null, 0L, textSize, null, this.kind == 1 ? FontWeights.Medium : FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122838);
        return Unit.INSTANCE;
    }
}
