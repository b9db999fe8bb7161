@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationArgContainer

/**
 * A change-list operation: the number of int and object arguments it reads from its container,
 * and what it does to the applier, the slot table and the remember manager. Bit 0 of [mask]
 * leaves ints at 0, bit 1 leaves objects at 0.
 */
internal abstract class NodeDescriptor(ints: Int, objects: Int, mask: Int) {
    /**
     * A set bit 0 zeroes the int count, e.g. mask 1 with ints 2 gives 0.
     */
    @JvmField
    val ints: Int = if (mask and 1 != 0) 0 else ints

    /** The debug name of the object parameter numbered [parameter]. */
    open fun getNodeName(parameter: Int): String = "ObjectParameter($parameter)"

    /**
     * A set bit 1 zeroes the object count; mask 3 zeroes both.
     */
    @JvmField
    val objects: Int = if (mask and 2 != 0) 0 else objects

    abstract fun dispatchNode(
        host: OperationArgContainer,
        current: Applier<*>,
        slots: SlotWriter,
        owner: RememberManager
    )
}
