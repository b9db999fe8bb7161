package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Reads pointer events itself once scopedLaunch has opened an event scope for it. */
interface InputEventOwner {
    /**
     * Runs with the event scope as receiver, so it can await pointer events directly.
     */
    suspend fun AwaitPointerEventScope.handleEvents()
}
