package app.ui

/** An entry listForward adds to its listener list: a code and an optional detail. */
class StatusEvent(val code: Int, val detail: Any?)
