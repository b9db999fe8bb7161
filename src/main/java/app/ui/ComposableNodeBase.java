/*
 * Base for suspending lambdas with two parameters: it reports arity 2, and while no completion is
 * attached it renders itself as a lambda in toString.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ComposableNodeBase extends AbstractScope implements FunctionBase {
    /**
     * Fixed at 2 for every subclass, whatever the lambda declares.
     */
    public final int arity;

    public ComposableNodeBase(final Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String s;
        // Without a completion continuation the lambda form is printed; once one is attached the
        // continuation's own string is used.
        if (this.completion == null) {
            s = Reflection.renderLambdaToString((FunctionBase) this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(...)");
        }
        else {
            s = super.toString();
        }
        return s;
    }
}
