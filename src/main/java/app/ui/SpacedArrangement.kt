@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy as the code builds it: children placed space dp apart (a raw float), on
 * either axis; with an alignment function, the group of children is placed by it (foundation's
 * Arrangement.SpacedAligned). Equal when the wrapped arrangements are equal, as the real ones are.
 */
class SpacedArrangement private constructor(
    private val real: Arrangement.HorizontalOrVertical,
) : Arrangement.HorizontalOrVertical by real {
    /**
     * space is read as dp, so 8f means 8.dp.
     */
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    /**
     * SpacedAligned is internal to foundation; the file-level suppression lets this call compile.
     */
    constructor(space: Float, alignment: (Int, LayoutDirection) -> Int) :
        this(Arrangement.SpacedAligned(space.dp, true, alignment))

    /**
     * Compares the wrapped arrangements, so two instances built from equal arguments are equal.
     */
    override fun equals(other: Any?): Boolean = other is SpacedArrangement && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** Arrangement.Horizontal.spacing in dp, as a raw float. */
        @JvmStatic
        fun spacingOf(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value
    }
}
