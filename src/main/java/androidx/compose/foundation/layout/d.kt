package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The minified SizeKt (foundation-layout's size modifiers) under the name the decompiled code
 * calls. Fields a/b/c are the shared fill elements (fillMaxWidth/Height/Size); each function is the
 * real modifier R8 specialised, with the Dp arguments as raw floats and, for the `$default` forms,
 * the Kotlin default mask (a set bit means "use the default").
 * An object rather than a file facade so that Kotlin callers can name `d.x` too.
 */
object d {
    /** SizeKt.FillWholeMaxWidth: `Modifier.fillMaxWidth()`. */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** SizeKt.FillWholeMaxHeight: `Modifier.fillMaxHeight()`. */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    /** SizeKt.FillWholeMaxSize: `Modifier.fillMaxSize()`. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxSize() */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth() */
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height(height) */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn$default(min, max, mask) */
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** size(size) */
    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(width) */
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max) */
    @JvmStatic fun n(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** widthIn$default(min, max, mask) */
    @JvmStatic fun o(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** wrapContentHeight() (centred vertically, bounded) */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight(Alignment.CenterVertically, false)
}
