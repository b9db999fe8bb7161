package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * One class stands in for three composable calls, and kind chooses among them; the flags argument
 * is read and then ignored.
 */
public final class ComposeInvoker extends LambdaBase2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function2 fn;
    public final int changed;
    public final int changed2;

    public ComposeInvoker(Object first, Object second, Object third, Function2 fn, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fn = fn;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * This constructor always sets kind 1, and the callback goes into second and the modifier into
     * first, to match the casts in case 1.
     */
    public ComposeInvoker(Function0 callback, Modifier modifier, DrawHost host, Function2 fn, int changed, int changed2) {
        super(2);
        this.kind = 1;
        this.second = callback;
        this.first = modifier;
        this.third = host;
        this.fn = fn;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                // OR-ing 1 into changed marks the recomposed call as forced before the flags are
                // adjusted, and changed2 is passed through unchanged.
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                Params params = (Params) this.third;
                Function2 fn = this.fn;
                Renderer.render((Group) this.first, (Function0) this.second, params, fn, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                DrawHost host = (DrawHost) this.third;
                Function2 fn = this.fn;
                ErrorReporter.render((Function0) this.second, (Modifier) this.first, host, fn, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                PaintScheme scheme = (PaintScheme) this.third;
                Function2 fn = this.fn;
                CoroutineLauncher.launch((DashboardStyle) this.first, (EventTarget) this.second, scheme, fn, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
