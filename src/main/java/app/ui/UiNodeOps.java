/*
 * Exposes ComposeNodeFactory's node constructor and three node setters as static fields, two names
 * apiece, so inline layout code can pass them when it emits a node.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters (see ComposeNodeFactory), under the
 * names the code reads them by.
 */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    /**
     * The two names in each pair hold the same object, so either spelling gives the same
     * behaviour.
     */
    public static final Function0 CONSTRUCTOR = ComposeNodeFactory.Constructor;
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function2 SET_POLICY = ComposeNodeFactory.SetMeasurePolicy;
    public static final Function2 setMeasurePolicy = SET_POLICY;
    public static final Function2 SET_LOCALS = ComposeNodeFactory.SetCompositionLocalMap;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 SET_KEY_HASH = ComposeNodeFactory.SetCompositeKeyHash;
    public static final Function2 setKeyHash = SET_KEY_HASH;
}
