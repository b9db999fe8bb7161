package app.ui

// Передаёт обработку жестов в ShapeTransitionBlock.
suspend fun InputEventScope.shapeTransition(
    startBrush: StateRef,
    endBrush: StateRef,
    strokeWidth: Float,
    pathWidth: StateRef
) {
    // Initial state argument is 0; the block holds all gesture parameters.
    awaitGestures(
        this,
        ShapeTransitionBlock(startBrush, endBrush, strokeWidth, pathWidth, 0)
    )
}
