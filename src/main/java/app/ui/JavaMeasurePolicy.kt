@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A MeasurePolicy that Java classes can extend. Java cannot override MeasurePolicy.measure (its
 * JVM name is mangled because Constraints is a value class), so subclasses override
 * measure(scope, measurables, constraints) and receive the constraints as their raw long.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    /**
     * Subclasses get the raw long, and wrapping it back in Constraints restores the bounds.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    /**
     * EMPTY_PLACEMENT is one shared lambda, so a layout that places nothing allocates none.
     */
    companion object {
        /** A placement block that places nothing. */
        @JvmField
        val EMPTY_PLACEMENT: (Placeable.PlacementScope) -> Unit = {}
    }
}
