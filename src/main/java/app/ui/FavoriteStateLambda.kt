package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input block of the station card's label while the layout editor is closed: a tap runs
 * onTap. completion is the continuation slot of the suspend lambda form and is not kept.
 */
class FavoriteStateLambda(
    private val onTap: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        // detectTapGestures keeps suspending while the pointer scope lives, so onTap answers every
        // tap until the block is cancelled.
        val block: suspend PointerInputScope.() -> Unit = {
            detectTapGestures(onTap = { onTap() })
        }
        // Runs in the caller's continuation. It returns COROUTINE_SUSPENDED while waiting for
        // taps.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
