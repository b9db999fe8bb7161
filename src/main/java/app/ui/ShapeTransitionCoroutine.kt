/*
 * Handles drag gestures by consuming each change and storing in startBrush the offset that
 * SlideAnimationJob.slideStep returns. It computes this from the current start, the drag amount,
 * endBrush, strokeWidth and pathWidth.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope

// Передаёт обработку жестов в шаг SlideAnimationJob.slideStep.
suspend fun PointerInputScope.shapeTransition(
    startBrush: MutableState<Offset>,
    endBrush: State<Offset>,
    strokeWidth: Float,
    pathWidth: State<Size>
) {
    // The drag step holds all gesture parameters.
    detectDragGestures { change, dragAmount ->
        change.consume()
        // The states are read on each drag event, so the newest endBrush and pathWidth values are
        // used.
        startBrush.value = SlideAnimationJob.slideStep(startBrush.value, dragAmount, endBrush.value, strokeWidth, pathWidth.value)
    }
}
