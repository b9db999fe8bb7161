package app.ui

internal class PollUntilDeadlineJob(
    private val start: PollResult,
) {
    suspend fun run(
        source: PollSource,
    ): PollResult {
        val timeout = start.timeout
        source.configuration()
        // Events are polled until one arrives at or after 40 past the starting timeout. At least
        // one event is always awaited.
        val deadline = timeout + 40L
        var result = GestureInput.awaitEvent(source, 3)
        while (result.timeout < deadline) {
            result = GestureInput.awaitEvent(source, 3)
        }
        return result
    }
}
