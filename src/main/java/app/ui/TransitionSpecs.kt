package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * fadeIn/fadeOut under the names the decompiled code calls: the animation spec and the Kotlin
 * default mask (bit 0: the default spec; R8 dropped the alpha argument, always the default 0).
 */
object TransitionSpecs {
    /** fadeIn(animationSpec) */
    @JvmStatic fun enter(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec) */
    @JvmStatic fun exit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
