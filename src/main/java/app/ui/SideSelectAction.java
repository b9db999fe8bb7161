package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the system bar side buttons of the element layout editor: kinds 1 to 4 (auto,
 * left, right, bottom) send the side values 0 to 3 to onSide.
 */
public final class SideSelectAction extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Function1 onSide;

    public SideSelectAction(int kind, Function1 onSide) {
        super(0);
        this.kind = kind;
        this.onSide = onSide;
    }

    @Override
    public final Object invoke() {
        // Kinds run 1 to 4, so subtracting one gives side values 0 to 3; kind 0 would send -1.
        this.onSide.invoke(Integer.valueOf(this.kind - 1));
        return Unit.INSTANCE;
    }
}
