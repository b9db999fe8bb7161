@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator

/** NodeCoordinator members for Java callers, which hold offsets as their packed long. */
object Coordinators {
    /** position, in the coordinator's space, converted into its parent's space. */
    @JvmStatic
    fun toParentPosition(coordinator: NodeCoordinator, position: Long): Long =
        coordinator.toParentPosition(Offset(position)).packedValue

    /** The lookahead delegate's position in its parent, packed as IntOffset. */
    @JvmStatic
    fun positionOf(delegate: LookaheadDelegate): Long = delegate.position.packedValue
}
