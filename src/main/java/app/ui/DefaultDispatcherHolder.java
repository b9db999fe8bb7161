/*
 * Exposes DispatcherSource.INSTANCE as a three-argument function, assigned once when the class
 * loads.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class DefaultDispatcherHolder {
    public static final Function3 defaultDispatcher;

    static {
        DispatcherSource source = DispatcherSource.INSTANCE;
        // Checks for arity 3 before the instance is stored.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(source, 3);
        defaultDispatcher = source;
    }
}
