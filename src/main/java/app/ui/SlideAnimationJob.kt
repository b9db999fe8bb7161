package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Drag handler of the element settings panel's header: dragging moves the panel by writing its
 * offset in dragOffset. The panel sits at anchor inside an area of areaSize and may not come
 * closer than limit to any edge of that area. completion is the continuation slot of the suspend
 * lambda form and is not kept.
 */
internal class SlideAnimationJob(
    private val dragOffset: MutableState<Offset>,
    private val anchor: State<Offset>,
    private val limit: Float,
    private val areaSize: State<Size>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            // Pointer movement is tracked with a step that updates the offset, bounded by limit.
            detectDragGestures { change, dragAmount ->
                change.consume()
                dragOffset.value = slideStep(dragOffset.value, dragAmount, anchor.value, limit, areaSize.value)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    internal companion object {
        /**
         * The offset after a drag by amount, kept so that anchor + offset stays between limit and
         * the area's extent minus limit on each axis (an area narrower than 2 * limit pins it to
         * limit).
         */
        fun slideStep(offset: Offset, amount: Offset, anchor: Offset, limit: Float, area: Size): Offset {
            val x = (anchor.x + offset.x + amount.x).coerceIn(limit, maxOf(limit, area.width - limit))
            val y = (anchor.y + offset.y + amount.y).coerceIn(limit, maxOf(limit, area.height - limit))
            return Offset(x - anchor.x, y - anchor.y)
        }
    }
}
