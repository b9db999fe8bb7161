package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

// Собирает значения из [flow] через ListCollectorBlock в общий список.
suspend fun collectList(flow: MutableInteractionSource, target: StateRef) {
    // A new list per call, so separate collections never share results.
    val list = ArrayList<Any?>()
    flow.interactions.collect(ListCollectorBlock(list, target, 1))
}
