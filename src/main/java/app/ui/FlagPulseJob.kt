/*
 * When enabled, switches the flag off for 140 ms and then back on; when disabled, the flag is left
 * untouched.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class FlagPulseJob(
    private val enabled: Boolean,
    private val flag: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!enabled) {
            return
        }
        flag.value = false
        delay(140L)
        flag.value = true
    }
}
