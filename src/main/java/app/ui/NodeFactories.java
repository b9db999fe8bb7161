package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters (see ComposeNodeFactory), under the
 * names the code reads them by.
 */
public final class NodeFactories {
    private NodeFactories() {
    }

    /**
     * Read once when the class loads; each field is the same function object as
     * ComposeNodeFactory's.
     */
    public static final Function0 CONSTRUCTOR = ComposeNodeFactory.Constructor;
    public static final Function2 SET_MEASURE_POLICY = ComposeNodeFactory.SetMeasurePolicy;
    public static final Function2 SET_LOCALS = ComposeNodeFactory.SetCompositionLocalMap;
    public static final Function2 SET_KEY_HASH = ComposeNodeFactory.SetCompositeKeyHash;
}
