package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The minified foundation modifiers (BackgroundKt, ClickableKt, HoverableKt merged by R8) under
 * the name the decompiled code calls: Color arguments are the raw packed long; the `$default` form
 * of clickable takes the Kotlin default mask (a set bit means "use the default").
 * An object rather than a file facade so that Kotlin callers can name `a.x` too.
 */
object a {
    /** background(color, shape) */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color) with the default RectangleShape */
    @JvmStatic fun c(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()), RectangleShape)

    /**
     * clickable$default(interactionSource, indication, enabled, onClickLabel, role = null, onClick,
     * mask): bit 2 enabled (default true), bit 3 onClickLabel (default null); R8 dropped the role.
     */
    @JvmStatic fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        null,
        onClick,
    )

    /** hoverable(interactionSource, enabled) */
    @JvmStatic fun e(modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean): Modifier =
        modifier.hoverable(interactionSource, enabled)
}
