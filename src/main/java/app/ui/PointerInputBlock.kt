package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input block of the settings panel's root: taps inside the panel are taken here, so they
 * do not reach the click detector of the surface behind it, which closes the panel. arity and
 * completion are the suspend lambda form's constructor arguments and are not kept.
 */
class PointerInputBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        // detectTapGestures with an empty handler takes the taps and does nothing with them. It
        // loops until pointer input is cancelled.
        val block: suspend PointerInputScope.() -> Unit = {
            detectTapGestures { }
        }
        // The block runs in the caller's frame. The call returns COROUTINE_SUSPENDED while the
        // detector waits for input.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
