@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.ui.focus.CustomDestinationResult
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.performCustomRequestFocus

/** Focus transaction members for Java callers, which hold a focus direction as its raw int. */
object FocusRequests {
    /** Runs the target's custom enter/exit request for the given direction. */
    @JvmStatic
    fun customRequestFocus(target: FocusTargetNode, direction: Int): CustomDestinationResult =
        target.performCustomRequestFocus(FocusDirection(direction))
}
