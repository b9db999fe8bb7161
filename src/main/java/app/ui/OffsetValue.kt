@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset

/**
 * Offset arithmetic for Java, where an Offset is its packed long: boxing, Offset.Zero, a - b, a
 * scaled offset, and copy() keeping one axis.
 */
object OffsetValue {
    /** Offset.Zero as its packed long. */
    @JvmField
    val ZERO: Long = Offset.Zero.packedValue

    /** A boxed Offset's packed long. */
    @JvmStatic
    fun unbox(value: Any?): Long = (value as Offset).packedValue

    /** A packed long boxed as an Offset. */
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)

    @JvmStatic @JvmName("minus")
    fun minus(a: Offset, b: Offset): Offset = a - b

    /**
     * Scales both axes with the factor first: factor 2 on (1, 3) gives (2, 6).
     */
    @JvmStatic @JvmName("times")
    fun times(factor: Float, offset: Offset): Offset = offset * factor

    /**
     * The offset with one axis kept and the other zeroed, as copy() with a default mask: bit 0 keeps
     * x (the y is zeroed), otherwise y is kept and x is zeroed.
     */
    @JvmStatic @JvmName("onlyAxis")
    fun onlyAxis(offset: Offset, keep: Int): Offset =
        if (keep and 1 != 0) offset.copy(y = 0f) else offset.copy(x = 0f)
}
