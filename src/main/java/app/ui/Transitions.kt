package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The enter/exit transitions of AnimatedVisibility, with the default masks the calls pass. */
object Transitions {
    /** fadeIn(spec) (mask 2: initialAlpha default). */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec)

    /** fadeOut(spec) (mask 2: targetAlpha default). */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)

    /** slideIn(initialOffset = offset) with the default spring. */
    @JvmStatic
    fun slideIn(offset: Function1<IntSize, IntOffset>): EnterTransition = androidx.compose.animation.slideIn(initialOffset = offset)

    /** slideOut(targetOffset = offset) with the default spring. */
    @JvmStatic
    fun slideOut(offset: Function1<IntSize, IntOffset>): ExitTransition = androidx.compose.animation.slideOut(targetOffset = offset)

    /** scaleIn(spec, initialScale). */
    @JvmStatic
    fun scaleIn(initialScale: Float, spec: FiniteAnimationSpec<Float>): EnterTransition =
        androidx.compose.animation.scaleIn(spec, initialScale)

    /** scaleOut(spec, targetScale). */
    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
        androidx.compose.animation.scaleOut(spec, targetScale)
}
