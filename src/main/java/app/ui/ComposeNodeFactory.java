/*
 * Reads the node constructor and three node setters from ComposeUiNode.Companion once, when the
 * class initializes, and hands back those same four objects under many names. The constructor is a
 * Function0 that makes a node. Each setter is a Function2 that applies a value to a node: a
 * measure policy, the resolved composition locals or the composite key hash.
 */
package app.ui;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters, under the names the inline layouts
 * read them by.
 */
public final class ComposeNodeFactory {
    /**
     * Each alias below reads a field declared above it. Java rejects a forward reference by simple
     * name in a static initializer, so moving a primary field below its aliases fails to compile.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = Constructor;
    public static final Function0 nodeConstructor = Constructor;
    public static final Function0 constructorFactory = Constructor;
    public static final Function0 create = Constructor;
    public static final Function0 CONSTRUCTOR = Constructor;
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setMeasurePolicy = SetMeasurePolicy;
    public static final Function2 measurePolicySetter = SetMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = SetMeasurePolicy;
    /**
     * Holds the resolved composition locals setter, and the next seven fields alias it.
     */
    public static final Function2 SetScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositionLocalMap = SetScope;
    public static final Function2 setCompositionLocalMap = SetScope;
    public static final Function2 setCompositionLocals = SetScope;
    public static final Function2 setLocals = SetScope;
    public static final Function2 setLocalMap = SetScope;
    public static final Function2 localMapSetter = SetScope;
    public static final Function2 SET_LOCALS = SetScope;
    /**
     * Holds the composite key hash setter, and the five fields after it alias it.
     */
    public static final Function2 UpdateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompositeKeyHash = UpdateBlock;
    public static final Function2 setCompositeKeyHash = UpdateBlock;
    public static final Function2 setKeyHash = UpdateBlock;
    public static final Function2 keyHashSetter = UpdateBlock;
    public static final Function2 SET_KEY_HASH = UpdateBlock;

    public static Function0 constructorFactory() {
        return Constructor;
    }

    public static Function2 setMeasurePolicyUpdater() {
        return SetMeasurePolicy;
    }

    public static Function2 setLocalMapUpdater() {
        return SetScope;
    }

    public static Function2 setCompositeHashUpdater() {
        return UpdateBlock;
    }
}
