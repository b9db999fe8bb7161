package app.ui

/**
 * Ожидает события в [InputEventScope] и передаёт их обработку [owner].
 */
suspend fun InputEventScope.scopedLaunch(owner: InputEventOwner) {
    // Suspends until awaitEvents returns; event handling is left to owner.
    awaitEvents { owner.handleEvents() }
}
