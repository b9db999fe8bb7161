/*
 * Collects a component's interaction flow and tracks which interactions of one kind are still
 * open, so a state can show pressed, hovered, focused or dragged. Start events are added to the
 * given list, and end or cancel events remove the start they carry, so overlapping presses keep
 * the state true until the last one ends.
 */
package app.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps [active] true while an interaction of one kind is open: kind 0 presses, 1 hovers,
 * 2 focus, 3 drags. Opened interactions go into [open] and leave it when they end.
 */
class ListCollectorBlock(
    private val open: MutableList<Any?>,
    private val active: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        when (kind) {
            0 -> when (value) {
                is PressInteraction.Press -> open.add(value)
                is PressInteraction.Release -> open.remove(value.press)
                is PressInteraction.Cancel -> open.remove(value.press)
            }
            1 -> when (value) {
                is HoverInteraction.Enter -> open.add(value)
                is HoverInteraction.Exit -> open.remove(value.enter)
            }
            2 -> when (value) {
                is FocusInteraction.Focus -> open.add(value)
                is FocusInteraction.Unfocus -> open.remove(value.focus)
            }
            else -> when (value) {
                is DragInteraction.Start -> open.add(value)
                is DragInteraction.Stop -> open.remove(value.start)
                is DragInteraction.Cancel -> open.remove(value.start)
            }
        }
        // Runs after every event, including events of other kinds that change nothing; for
        // example, two presses then one release leave one entry, so active stays true.
        active.value = open.isNotEmpty()
    }
}
