package core

/**
 * blend(12, 10, 3, 100) = 100 + (12 - 10) * 3 = 106. A factor below 1 pulls the value toward base,
 * and a negative factor mirrors it.
 */
object NumberUtils {
    /** Moves value away from pivot by factor of its distance, starting at base. */
    @JvmStatic
    fun blend(value: Float, pivot: Float, factor: Float, base: Float): Float = base + (value - pivot) * factor
}
