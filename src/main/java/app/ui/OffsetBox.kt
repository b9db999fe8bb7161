package app.ui

import androidx.compose.ui.geometry.Offset

/**
 * Boxed Compose Offset values for Java as packed longs (the float bits of x in the high 32 bits,
 * of y in the low 32): unbox reads one, box makes one, times scales one.
 */
object OffsetBox {
    @JvmStatic
    fun unbox(value: Any?): Long {
        val offset = value as Offset
        return pack(offset.x, offset.y)
    }

    @JvmStatic
    fun box(packed: Long): Any = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun times(factor: Float, packed: Long): Long =
        pack(Float.fromBits((packed shr 32).toInt()) * factor, Float.fromBits(packed.toInt()) * factor)

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
