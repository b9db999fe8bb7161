package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Ожидает события в [PointerInputScope] и передаёт их обработку [owner].
 */
suspend fun PointerInputScope.scopedLaunch(owner: InputEventOwner) {
    // Suspends until awaitPointerEventScope returns; event handling is left to owner.
    awaitPointerEventScope { with(owner) { handleEvents() } }
}
