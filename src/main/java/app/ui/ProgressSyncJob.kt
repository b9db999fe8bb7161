package app.ui

internal class ProgressSyncJob(
    private val action: Function0<Any?>,
    private val state: ModifierSource,
) {
    suspend fun run(
        scope: AnimationScope,
    ) {
        // Both leading callbacks are null, so only the progress step reacts to gestures.
        GestureInput.detect(scope, null, null, progressStep(action, state), 7)
    }
}
