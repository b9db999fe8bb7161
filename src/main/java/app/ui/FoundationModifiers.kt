package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Foundation's background, clickable and hoverable modifiers for Java callers: Color arguments are
 * the raw packed long; clickable takes the Kotlin default mask (a set bit means "use the default").
 */
object FoundationModifiers {
    /** background(color, shape) */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color) with the default RectangleShape */
    @JvmStatic fun background(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()), RectangleShape)

    /**
     * clickable$default(interactionSource, indication, enabled, onClickLabel, role = null, onClick,
     * mask): bit 2 enabled (default true), bit 3 onClickLabel (default null); R8 dropped the role.
     */
    @JvmStatic fun clickable(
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
    @JvmStatic fun hoverable(modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean): Modifier =
        modifier.hoverable(interactionSource, enabled)
}
