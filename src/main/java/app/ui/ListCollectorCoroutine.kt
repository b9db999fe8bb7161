package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

// Собирает значения из [flow] через ListCollectorBlock в общий список.
suspend fun collectList(flow: MutableInteractionSource, target: MutableState<Boolean>) {
    // A new list per call, so separate collections never share results.
    val list = ArrayList<Any?>()
    flow.interactions.collect(ListCollectorBlock(list, target, 1))
}
