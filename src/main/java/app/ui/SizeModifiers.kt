package app.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's size modifiers for Java callers. The fields are the shared fill elements
 * (fillMaxWidth/Height/Size); each function is the real modifier, with the Dp arguments as raw
 * floats and, for the forms with a mask, the Kotlin default mask (a set bit means "use the default").
 */
object SizeModifiers {
    /** SizeKt.FillWholeMaxWidth: `Modifier.fillMaxWidth()`. */
    @JvmField val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

    /** SizeKt.FillWholeMaxHeight: `Modifier.fillMaxHeight()`. */
    @JvmField val FillMaxHeight: Modifier = Modifier.fillMaxHeight()

    /** SizeKt.FillWholeMaxSize: `Modifier.fillMaxSize()`. */
    @JvmField val FillMaxSize: Modifier = Modifier.fillMaxSize()

    /** fillMaxSize() */
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth() */
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height(height) */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn$default(min, max, mask) */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** size(size) */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(width) */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max) */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** widthIn$default(min, max, mask) */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** wrapContentHeight() (centred vertically, bounded) */
    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight(Alignment.CenterVertically, false)
}
