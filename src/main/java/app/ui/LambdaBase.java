/*
 * Base for suspend lambdas that records their parameter count and returns it from getArity.
 * toString renders the lambda's own text when no completion is attached, and otherwise defers to
 * the superclass's text.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class LambdaBase extends AbstractScope implements FunctionBase {
    public final int arity;

    public LambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // ArityProvider
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String lambdaToString;
        if (this.completion == null) {
            Reflection.factory.getClass();
            lambdaToString = LambdaToString.render(this);
            Intrinsics.checkNotNullExpressionValue(lambdaToString, "renderLambdaToString(...)");
        } else {
            lambdaToString = super.toString();
        }
        return lambdaToString;
    }
}
