package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Minified name of ComposeUiNode.Companion's node constructor (b) and setters: d sets the
 * composition locals, e the measure policy, f the composite key hash (see ComposeNodeFactory).
 */
public final class dd {
    private dd() {
    }

    public static final Function0 b = ComposeNodeFactory.Constructor;
    public static final Function2 d = ComposeNodeFactory.SetCompositionLocalMap;
    public static final Function2 e = ComposeNodeFactory.SetMeasurePolicy;
    public static final Function2 f = ComposeNodeFactory.SetCompositeKeyHash;
}
