/*
 * Waits for pointer downs until one arrives at least 40 ms after the start change's uptime, and
 * returns that one.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PollUntilDeadlineJob(
    private val start: PointerInputChange,
) {
    suspend fun AwaitPointerEventScope.run(
    ): PointerInputChange {
        val timeout = start.uptimeMillis
        viewConfiguration
        val deadline = timeout + 40L
        var result = awaitFirstDown()
        // Earlier downs are discarded; a down exactly at the deadline is accepted.
        while (result.uptimeMillis < deadline) {
            result = awaitFirstDown()
        }
        return result
    }
}
