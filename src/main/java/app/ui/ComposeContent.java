/*
 * Holds the arguments of a ComponentRegistry.content call so the call can be replayed later as a
 * two-argument callback taking a Composer and an int.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposeContent extends LambdaBase2 implements Function2 {
    public final Modifier block;
    public final float width;
    public final float height;
    public final Function3 shape;
    public final int flags;
    public final int depth;

    public ComposeContent(Modifier modifier2, float width, float height, Function3 composeFunction3, int flags, int depth) {
        super(2);
        this.block = modifier2;
        this.width = width;
        this.height = height;
        this.shape = composeFunction3;
        this.flags = flags;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The replay sets the low bit of the captured flags before passing them through
        // updateChangedFlags. The int argument is read but not used.
        ComponentRegistry.content(this.block, this.width, this.height, this.shape, composer, BundleMatcher.updateChangedFlags(this.flags | 1), this.depth);
        return Unit.INSTANCE;
    }
}
