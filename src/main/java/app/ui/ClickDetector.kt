package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input block of the surface behind the quick settings panel: a tap there, while the
 * panel is shown (shown holds true), reports onClick, which closes the panel. Taps inside the
 * panel are taken by its own PointerInputBlock. completion is the continuation slot of the
 * suspend lambda form and is not kept.
 */
class ClickDetector(
    private val onClick: () -> Unit,
    private val shown: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            detectTapGestures {
                // Comparing with true treats a null or non-Boolean value as hidden, so no click is
                // reported.
                if (shown.value == true) {
                    onClick()
                }
            }
        }
        // The block starts in the caller's frame. It returns COROUTINE_SUSPENDED while
        // detectTapGestures waits, which lasts until the pointer input is cancelled.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
