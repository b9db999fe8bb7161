package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * Graphics helpers the minifier gathered under one name: resource colour lists, Color from an ARGB
 * long, Color to an ARGB int and a BorderStroke. Colors are packed longs (Color.value).
 */
object Graphics {
    /** AppCompatResources.getColorStateList(context, resId). */
    @JvmStatic
    fun colorStateList(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)

    /** Color(argb: Long), packed. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** BorderStroke(width.dp, Color(color)). */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Modifier.border(width.dp, Color(color), shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** AppCompatResources.getDrawable under the name AppScopes gives it. */
object Drawables {
    /**
     * Nullable, as AppCompatResources.getDrawable is. Unlike the Graphics functions, it works from
     * a resource id, not from a packed colour.
     */
    @JvmStatic
    fun obtain(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
