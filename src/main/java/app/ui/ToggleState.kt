package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The ripple indication rememberToggleState builds (material's rememberRipple): bounded, radius as
 * a raw Dp float (NaN for unspecified) and the colour state, whose boxed ColorDefaults value is
 * read as the ripple colour when the indication is drawn.
 */
class ToggleState(
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: State<Any?>,
) : Indication {
    @Composable
    @Suppress("DEPRECATION")
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        // Fails with ClassCastException unless the state holds a ColorDefaults; its value is the
        // packed colour long.
        val packed = (color.value as ColorDefaults).value
        // toULong keeps Color's raw bits exactly, and a NaN radius becomes Dp.Unspecified, which
        // gives the ripple its default radius.
        return rememberRipple(bounded, radius.dp, Color(packed.toULong())).rememberUpdatedInstance(interactionSource)
    }
}
