package app.ui

// Собирает значения из [flow] через ListCollectorBlock в общий список.
suspend fun collectList(flow: ValueState, target: StateRef) {
    // A new list per call, so separate collections never share results.
    val list = ArrayList<Any?>()
    flow.events.collect(ListCollectorBlock(list, target, 1))
}
