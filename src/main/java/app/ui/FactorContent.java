package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * BoxScope content that draws content with the size factor worked out for its box (the factor is
 * content's first argument).
 */
public final class FactorContent extends LambdaBase2 implements Function3 {
    public final Function3 content;
    public final float factor;

    public FactorContent(Function3 content, float factor) {
        // Arity 3 matches Function3: scope, composer, changed.
        super(3);
        this.content = content;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Under mask 81, a value of 16 means no input changed. When the composer allows skipping,
        // the previous content stands and content is not run.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // scope is not passed on. The factor goes in boxed, with changed 0 so content compares it
        // itself.
        this.content.invoke(this.factor, composer, 0);
        return Unit.INSTANCE;
    }
}
