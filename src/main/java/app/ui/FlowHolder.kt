package app.ui

import kotlinx.coroutines.channels.Channel

/**
 * A flow's reset flag and the channel that wakes its collector; ResetFlowCoroutine sets the flag
 * and sends on the channel.
 */
class FlowHolder(@JvmField val channel: WakeChannel) {
    @JvmField
    @Volatile
    var resetRequested: Boolean = false
}

/** A channel that only wakes its receiver: trySend never suspends and reports whether it was sent. */
class WakeChannel(@JvmField val channel: Channel<Any?>) {
    /**
     * Never suspends. It returns false when the channel cannot take the value now, because it is
     * full or closed.
     */
    fun trySend(value: Any?): Boolean = channel.trySend(value).isSuccess
}
