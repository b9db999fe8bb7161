@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * The measure policy of a Row or Column (foundation's RowColumnMeasurePolicy, wrapping its cross
 * axis): orientation 1 lays out horizontally, 2 vertically (R8's unboxed LayoutOrientation), with
 * the given arrangement, spacing in dp and cross-axis alignment.
 */
class LinearMeasurePolicy private constructor(private val real: MeasurePolicy) : MeasurePolicy by real {
    /**
     * Spacing is taken as dp. The orientation number goes through
     * VerticalCrossAlignment.orientation unchanged.
     */
    constructor(
        orientation: Int,
        horizontal: Arrangement.Horizontal?,
        vertical: Arrangement.Vertical?,
        spacing: Float,
        crossAxis: VerticalCrossAlignment,
    ) : this(
        RowColumnMeasurePolicy(
            VerticalCrossAlignment.orientation(orientation),
            horizontal,
            vertical,
            spacing.dp,
            VerticalCrossAlignment.wrap(),
            crossAxis.real,
        )
    )

    /**
     * Equality and hash follow the wrapped policy. Two wrappers built from equal arguments compare
     * equal whenever their wrapped policies do.
     */
    override fun equals(other: Any?): Boolean = other is LinearMeasurePolicy && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}

