@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.changelist.Operation.IntParameter
import androidx.compose.runtime.changelist.Operation.ObjectParameter
import androidx.compose.runtime.changelist.OperationArgContainer

/**
 * Reads a change-list operation's arguments from Java, where the container's getters carry
 * value-class parameters and so have no callable names.
 */
internal object OperationArgs {
    /** The object argument at [offset] of the operation being executed. */
    @JvmStatic
    fun objectAt(args: OperationArgContainer, offset: Int): Any? =
        args.getObject(ObjectParameter<Any?>(offset))

    /** Whether the object parameter numbered [parameter] is the one at [offset]. */
    @JvmStatic
    fun isParameter(parameter: Int, offset: Int): Boolean =
        ObjectParameter<Any?>(parameter) == ObjectParameter<Any?>(offset)
}
