package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.launch

internal class RadioLifecycleObserver(
    var gateway: MutableInteractionSource,
) : BaseNode(), FrameSink {
    var token: AttachInteraction? = null

    suspend fun attachToken() {
        // Attaching twice is a no-op, so at most one AttachInteraction is open at a time.
        if (token == null) {
            val newToken = AttachInteraction()
            gateway.emit(newToken)
            // The token is stored only after emit returns, so a suspended emit leaves token null
            // until delivery.
            token = newToken
        }
    }

    suspend fun detachToken() {
        val currentToken = token ?: return
        gateway.emit(DetachInteraction(currentToken))
        token = null
    }

    override fun renderFrame(
        event: FrameEvent,
        pass: FramePass,
        frameTimeNanos: Long,
    ) {
        // Only the Main pass starts or ends interactions, so one event seen across several passes
        // is acted on once.
        if (pass != FramePass.Main) {
            return
        }
        // Event type 4 opens the interaction, type 5 closes it.
        val changes = event.type
        when {
            changes == 4 ->
                scope().launch { attachToken() }
            changes == 5 ->
                scope().launch { detachToken() }
        }
    }

    fun releaseToken() {
        val currentToken = token ?: return
        // tryEmit does not suspend, which suits the non-suspending finish and dispose callbacks.
        // The token is cleared even if the emit is dropped.
        gateway.tryEmit(DetachInteraction(currentToken))
        token = null
    }

    override fun onFinished() {
        releaseToken()
    }

    override fun onDispose() {
        releaseToken()
    }
}
