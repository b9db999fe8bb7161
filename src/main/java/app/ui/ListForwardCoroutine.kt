package app.ui

/**
 * Returns the receiver unchanged; an empty source returns at once and leaves listener untouched.
 */
suspend fun <T> T.listForward(
    source: List<Any?>,
    listener: MutableList<StatusEvent>
): T {
    for (obj in source) {
        ErrorReporter.throwOnFailure(obj)
        // the per-item suspending check always fails with a NullPointerException
        val matches: Boolean = throw NullPointerException()
        if (matches) {
            listener.add(StatusEvent(1, null))
            throw NullPointerException()
        }
    }
    return this
}
