@file:JvmName("DensityAdapters")

package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Density's members as the decompiled Kotlin calls them, on raw values: a Dp as its Float, a
 * TextUnit as its packed Long (type in the high bits: 0x100000000 sp, 0x200000000 em).
 */

/** Density.fontScale, called as a function. */
fun Density.fontScale(): Float = fontScale

/** TextUnit.toDp() for a packed TextUnit, as the Dp's value. */
fun Density.toDp(textUnit: Long): Float = unpackTextUnit(textUnit).toDp().value

/** Dp.roundToPx() for a Dp given as its value. */
fun Density.roundToPx(dp: Float): Int = dp.dp.roundToPx()

/** TextUnit.toPx() for a packed TextUnit. */
fun Density.toPx(textUnit: Long): Float = unpackTextUnit(textUnit).toPx()

/** Float.toSp() (pixels), as a packed sp TextUnit. */
fun Density.toSp(px: Float): Long = TextUnits.pack(px.toSp().value, 0x100000000L)

private fun unpackTextUnit(packed: Long): TextUnit {
    // The low 32 bits are the Float's bits. 0x13F800000 unpacks to 1f with the sp type.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // Only the byte above the value is tested. Any other type, including 0, gives Unspecified.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
