package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of one option card of the settings panel: passes the card's index to callback.
 * kind names the card: 5, 6 and 7 are the dark, light and black colour schemes (modes 1, 0 and 2),
 * 8, 9 and 10 the standard, panel and comfort layouts (modes 0, 1 and 2).
 */
public final class SelectIndexAction extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SelectIndexAction(int kind, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int index;
        // Cards 5 and 9 give 1, and cards 7 and 10 give 2. Cards 6 and 8, and any other kind, give
        // 0.
        switch (this.kind) {
            case 5:
            case 9:
                index = 1;
                break;
            case 7:
            case 10:
                index = 2;
                break;
            default:
                index = 0;
                break;
        }
        // The index is boxed because Function1 takes an Object.
        this.callback.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
