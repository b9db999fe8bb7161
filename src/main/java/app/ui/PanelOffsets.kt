package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Placement of a floating panel inside its container, for ScrollOffsetSuspend: sizes as packed
 * IntSize longs (width in the high 32 bits, height in the low 32), offsets as packed Offset longs
 * (the float bits of x high, of y low).
 */
object PanelOffsets {
    /** The packed IntSize held by a size state; 0 while nothing has been measured. */
    @JvmStatic
    fun sizeOf(state: MutableState<*>): Long = when (val value = state.value) {
        is IntSize -> AppScopes.packInts(value.width, value.height)
        is IntOffset -> AppScopes.packInts(value.x, value.y)
        is Long -> value
        else -> 0L
    }

    /** The packed IntSize of the panel itself, read the same way as sizeOf. */
    @JvmStatic
    fun offsetOf(state: MutableState<*>): Long = sizeOf(state)

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    /**
     * The offset moved back inside the container: x between 0 and the container width less the
     * panel width, y between top and the container height less the panel height.
     */
    @JvmStatic
    fun computeOffset(top: Float, containerState: MutableState<*>, offset: Long, panelSize: Long): Long {
        val container = sizeOf(containerState)
        // Container 1080 wide, panel 400: x stays in 0..680. A panel wider than its container
        // gives 0, pinning x at 0.
        val maxX = ((container shr 32).toInt() - (panelSize shr 32).toInt()).toFloat().coerceAtLeast(0f)
        // Kept at least top, as maxX is kept at least 0, so coerceIn below never gets a minimum
        // above its maximum, which throws.
        val maxY = (container.toInt() - panelSize.toInt()).toFloat().coerceAtLeast(top)
        val x = Float.fromBits((offset shr 32).toInt()).coerceIn(0f, maxX)
        val y = Float.fromBits(offset.toInt()).coerceIn(top, maxY)
        return AppScopes.packFloats(x, y)
    }
}
