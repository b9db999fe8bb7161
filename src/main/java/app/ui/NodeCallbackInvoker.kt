package app.ui

import androidx.compose.runtime.ComposeNodeLifecycleCallback

// Вызывает колбэк жизненного цикла у текущего узла.
class NodeCallbackInvoker(p0: Int, p1: Int, p2: Int) : NodeDescriptor(p0, p1, p2)
 {
    /**
     * Every parameter except current is unused; current must hold a ComposeNodeLifecycleCallback
     * or the cast throws.
     */
    override fun dispatchNode(
        host: NodeHost,
        current: ApplierMarker,
        slots: SlotMarker,
        owner: OwnerMarker
    ) {
        (current.current() as ComposeNodeLifecycleCallback).b()
    }

    companion object {
        /**
         * One shared instance, built with arguments 0, 0, 3.
         */
        @JvmField
        val instance = NodeCallbackInvoker(0, 0, 3)
    }
}
