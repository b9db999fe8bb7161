package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action while the layout editor is open: makes a screen element the editor's target by
 * passing it to callback. kind names the call site: 13 is a row of the favourites list (FAVORITE),
 * 19 the frequency label of a station card (FREQUENCY), 14 and 15 the dial or band slot of the
 * dashboard card (SCALE).
 */
public final class IndexedLambda extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Function1 callback;

    public IndexedLambda(int kind, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 19, 14 and 15 are tested. Every other kind, 13 included, reports FAVORITE, so a new
        // call site gets FAVORITE unless added here.
        this.callback.invoke(this.kind == 19 ? ElementKind.FREQUENCY : this.kind == 14 || this.kind == 15 ? ElementKind.SCALE : ElementKind.FAVORITE);
        return Unit.INSTANCE;
    }
}
