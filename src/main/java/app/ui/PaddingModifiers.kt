package app.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's offset and padding modifiers for Java callers: each function is the real
 * modifier with the Dp arguments as raw floats; the forms with a mask take the Kotlin default mask
 * (a set bit means "use the default", 0.dp).
 */
object PaddingModifiers {
    /** offset(x, y) */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** padding(all) */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding$default(horizontal, vertical, mask) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding$default(start, top, end, bottom, mask) */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
