package app.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input block of a favourites list row in check mode: a tap hands the station id to
 * onClick, a long press to onAction (what the row's action button does outside check mode).
 * context and checked come with the row and take no part in the gestures; completion is the
 * continuation slot of the suspend lambda form and is not kept.
 */
class RowGestureBlock(
    private val onAction: Function1<Any?, Any?>,
    private val station: Station,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") checked: Boolean,
    private val onClick: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * Starts the block without a dispatcher switch. It returns COROUTINE_SUSPENDED while waiting
     * for gestures and resumes continuation when the block ends.
     */
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        // detectTapGestures keeps handling gestures until the pointer scope is cancelled, so the
        // block ends only with the row's pointer input. Each callback reads station.id when the
        // gesture happens.
        val block: suspend PointerInputScope.() -> Unit = {
            detectTapGestures(
                onLongPress = { onAction(station.id) },
                onTap = { onClick(station.id) },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
