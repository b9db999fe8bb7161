/*
 * Turns pointer hover on a modifier node into hover interactions on gateway. An Enter event opens
 * a HoverInteraction.Enter, an Exit event closes it, and stopping or detaching the node closes any
 * interaction still open. token holds the open Enter, so each Exit can carry that same instance.
 */
package app.ui

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.launch

internal class RadioLifecycleObserver(
    var gateway: MutableInteractionSource,
) : Modifier.Node(), FrameSink {
    var token: HoverInteraction.Enter? = null

    suspend fun attachToken() {
        // The guard keeps repeated Enter events from opening a second interaction.
        if (token == null) {
            val newToken = HoverInteraction.Enter()
            gateway.emit(newToken)
            token = newToken
        }
    }

    suspend fun detachToken() {
        val currentToken = token ?: return
        gateway.emit(HoverInteraction.Exit(currentToken))
        token = null
    }

    override fun render(
        event: PointerEvent,
        pass: PointerEventPass,
        frameTimeNanos: Long,
    ) {
        // Only the Main pass reacts, so each event is handled once and not once per pass.
        if (pass != PointerEventPass.Main) {
            return
        }
        // Event type 4 opens the interaction, type 5 closes it.
        val changes = event.type
        when {
            changes == PointerEventType.Enter ->
                coroutineScope.launch { attachToken() }
            changes == PointerEventType.Exit ->
                coroutineScope.launch { detachToken() }
        }
    }

    fun releaseToken() {
        val currentToken = token ?: return
        // tryEmit is used because stop and onDetach do not suspend. The token is cleared whether
        // or not the emit was accepted.
        gateway.tryEmit(HoverInteraction.Exit(currentToken))
        token = null
    }

    override fun stop() {
        releaseToken()
    }

    override fun onDetach() {
        releaseToken()
    }
}
