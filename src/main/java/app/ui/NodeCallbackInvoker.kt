/*
 * Calls onReuse on the applier's current node, which must implement ComposeNodeLifecycleCallback,
 * and one shared instance built with the arguments 0, 0 and 3 is provided for callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationArgContainer

// Вызывает колбэк жизненного цикла у текущего узла.
internal class NodeCallbackInvoker(p0: Int, p1: Int, p2: Int) : NodeDescriptor(p0, p1, p2)
 {
    /**
     * The current node is cast without a check, so a node of any other type throws
     * ClassCastException.
     */
    override fun dispatchNode(
        host: OperationArgContainer,
        current: Applier<*>,
        slots: SlotWriter,
        owner: RememberManager
    ) {
        (current.current as ComposeNodeLifecycleCallback).onReuse()
    }

    /**
     * JvmField exposes the shared instance to Java as a static field.
     */
    companion object {
        @JvmField
        val instance = NodeCallbackInvoker(0, 0, 3)
    }
}
