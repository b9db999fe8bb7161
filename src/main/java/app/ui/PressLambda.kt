package app.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input block of the version column on the update card: a long press sends the diagnostic
 * report (Diagnostics.sendDiagnostics) with context. completion is the continuation slot of the
 * suspend lambda form and is not kept.
 */
class PressLambda(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        // Only the long press is handled. detectTapGestures keeps looping, so each long press
        // sends one report until the pointer input is cancelled.
        val block: suspend PointerInputScope.() -> Unit = {
            detectTapGestures(onLongPress = { Diagnostics.sendDiagnostics(context) })
        }
        // The block runs in the caller's frame and returns COROUTINE_SUSPENDED while it waits for
        // gestures.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
