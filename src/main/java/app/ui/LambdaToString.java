package app.ui;

import kotlin.jvm.internal.FunctionBase;

/**
 * Renders a lambda by its signature, as Kotlin's Reflection.renderLambdaToString does.
 */
public final class LambdaToString {
    /**
     * Gives the lambda's signature text, not its identity.
     */
    public static String render(FunctionBase lambda) {
        return Reflection.factory.renderLambdaToString(lambda);
    }
}
