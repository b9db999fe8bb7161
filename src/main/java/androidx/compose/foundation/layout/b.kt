package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer

/**
 * The minified BoxWithConstraintsScope(Impl) under the name the decompiled content lambdas cast
 * their scope to: `b()`/getMaxHeight() is maxHeight and `c()`/getMaxWidth() maxWidth (raw Dp floats); everything else is the
 * real scope's. The real BoxWithConstraints hands its content the real scope, so a project content
 * lambda must be passed through [content], which wraps the scope (and adapts the composer).
 * Equal to another wrapper of the same scope, so recomposition skips as it would with the real one.
 */
class b(@JvmField val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    /** maxHeight */
    fun b(): Float = scope.maxHeight.value

    /** maxWidth */
    fun c(): Float = scope.maxWidth.value

    /** maxWidth, as the decompiled code reads it through the interface getter */
    fun getMaxWidth(): Float = scope.maxWidth.value

    /** maxHeight, as the decompiled code reads it through the interface getter */
    fun getMaxHeight(): Float = scope.maxHeight.value

    /**
     * content builds a new wrapper on every call, so wrappers compare by the scope they hold and
     * never by identity.
     */
    override fun equals(other: Any?): Boolean = other is b && other.scope == scope

    /**
     * Matches equals: equal wrappers hold the same scope and so share its hash.
     */
    override fun hashCode(): Int = scope.hashCode()

    companion object {
        /** A project BoxWithConstraints content lambda as the real BoxWithConstraints' content. */
        @JvmStatic
        fun content(content: Any): (BoxWithConstraintsScope, Composer, Int) -> Unit {
            // The lambda is adapted once here, not on each call of the returned lambda.
            val target = app.ui.Composer.forRuntime(content)
            // A scope that is already a wrapper is passed on as is, so a scope is never wrapped
            // twice.
            return { scope, composer, changed ->
                target.invoke(if (scope is b) scope else b(scope), composer, changed)
            }
        }
    }
}
