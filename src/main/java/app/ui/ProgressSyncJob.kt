/*
 * Installs a tap detector on the pointer scope. Each tap calls action and stores its result in
 * state, and run stays suspended while detection continues.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ProgressSyncJob(
    private val action: Function0<Any?>,
    private val state: MutableState<Any?>,
) {
    suspend fun run(
        scope: PointerInputScope,
    ) {
        // With no double-tap or long-press handler, each tap fires without waiting to be told
        // apart from a double tap.
        scope.detectTapGestures(null, null, onTap = progressStep(action, state))
    }

    private companion object {
        /** The tap step: each tap stores what action returns in state. */
        fun progressStep(action: Function0<Any?>, state: MutableState<Any?>): (Offset) -> Unit = {
            state.value = action()
        }
    }
}
