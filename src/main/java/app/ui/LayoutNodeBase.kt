@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A LayoutModifierNode that Java classes can extend. Java cannot override
 * LayoutModifierNode.measure (its JVM name is mangled because Constraints is a value class), so
 * subclasses override measure(scope, measurable, constraints) and receive the child as a
 * [MeasurableNode] and the constraints as their raw long.
 */
abstract class ModifierNodeBase : Modifier.Node(), LayoutModifierNode {
    /**
     * constraints is Constraints.value; read it with ConstraintUtils or wrap it in Constraints.
     */
    abstract fun measure(measureScope: MeasureScope, measurable: MeasurableNode, constraints: Long): MeasureResult

    /**
     * Forwards the mangled Kotlin override to the Java-visible abstract measure.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, MeasurableNode(measurable), constraints.value)
}

/** The child of a [ModifierNodeBase]; measure takes the constraints as their raw long. */
class MeasurableNode(@JvmField val measurable: Measurable) {
    /**
     * Rebuilds the value class so Java callers can measure with a raw long.
     */
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}

/**
 * Places one measured child at the origin. Mode 1 places it with the zIndex of its
 * [ZIndexModifier] owner; any other mode places it relative to the layout direction.
 */
class PlacementBlock(
    @JvmField val placeable: Placeable,
    @JvmField val mode: Int,
    @JvmField val owner: Any?,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Only for modes other than 1, which cast owner.
     */
    constructor(placeable: Placeable, mode: Int) : this(placeable, mode, null)

    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (mode == 1) {
            // owner must be a ZIndexModifier here; null or another type makes the cast throw.
            placeable.place(0, 0, (owner as ZIndexModifier).zIndex)
        } else {
            // placeRelative mirrors x in right-to-left layouts; with x = 0 the child sits at the
            // start edge.
            placeable.placeRelative(0, 0)
        }
    }
}

/** Constraints members for Java callers, which hold constraints as their raw long. */
object ConstraintUtils {
    /**
     * These are false when the maximum is Constraints.Infinity.
     */
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
