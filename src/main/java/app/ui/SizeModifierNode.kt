@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

/**
 * A layout node that measures its content with constraints worked out from the content's intrinsic
 * size (foundation's IntrinsicSizeModifier, behind Modifier.width/height(IntrinsicSize)). Java
 * subclasses give the content constraints as a raw long in getOffset, and whether the incoming
 * constraints still bound them in shouldEnforce; the intrinsic widths default to the content's own.
 */
abstract class SizeModifierNode : Modifier.Node(), LayoutModifierNode {
    /** The constraints the content is measured with (a packed Constraints). */
    abstract fun getOffset(measurable: Measurable, constraints: Long): Long

    /** Whether the content constraints are kept within the incoming ones. */
    abstract fun shouldEnforce(): Boolean

    open fun measureMinWidth(scope: MeasureScope, measurable: Measurable, height: Int): Int = measurable.minIntrinsicWidth(height)

    open fun measureMaxWidth(scope: MeasureScope, measurable: Measurable, height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The subclass sets the content constraints from the incoming packed ones; they are
        // rebuilt from the raw long here.
        val contentConstraints = Constraints(getOffset(measurable, constraints.value))
        // constrain clamps each bound into the incoming range, so the content never exceeds the
        // parent; with enforcement off, it can.
        val placeable = measurable.measure(if (shouldEnforce()) constraints.constrain(contentConstraints) else contentConstraints)
        // The node takes exactly the content's measured size and places it at its origin, so it
        // adds no space of its own.
        return layout(placeable.width, placeable.height) { placeable.placeRelative(IntOffset.Zero) }
    }

    /**
     * Width intrinsics go through the overridable functions; the casts assume the scope and the
     * measurable are also MeasureScope and Measurable.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measureMinWidth(this as MeasureScope, measurable as Measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measureMaxWidth(this as MeasureScope, measurable as Measurable, height)

    /**
     * Height intrinsics always come straight from the content and cannot be overridden.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.maxIntrinsicHeight(width)

    companion object {
        /** constraints.maxHeight of a packed Constraints. */
        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        /** Constraints.fixedWidth(width), packed. */
        @JvmStatic
        fun fixedWidth(width: Int): Long = Constraints.fixedWidth(width).value
    }
}
