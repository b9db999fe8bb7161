package app.ui

internal class SlideAnimationJob(
    private val dragOffset: ModifierSource,
    private val dragTarget: ModifierSource,
    private val limit: Float,
    private val dragProgress: ModifierSource,
) {
    suspend fun run(
        scope: AnimationScope,
    ) {
        // Pointer movement is tracked with a step that updates offset, target and progress,
        // bounded by limit.
        PointerTracking.track(scope, slideStep(dragOffset, dragTarget, limit, dragProgress))
    }
}
