package app.ui

/** A size in pixels (window, screen or content); usable only when both sides are positive. */
data class PixelSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
) {
    /**
     * A zero or negative side on either axis, such as 0 x 600, makes the size unusable.
     */
    fun isValid(): Boolean = width > 0 && height > 0
}
