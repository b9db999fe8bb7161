@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * What a scroll lambda of foundation's ScrollingLogic (a private class of
 * androidx.compose.foundation.gestures) reads from it: its orientation, reverseDirection and
 * nestedScrollDispatcher, taken from the real object's private fields by reflection when this is
 * made, and its toOffset.
 */
class ScrollingLogic(logic: Any) {
    /**
     * These fields are read once, in the constructor, so later changes in the real object are not
     * seen.
     */
    @JvmField
    val orientation: Orientation = field(logic, "orientation") as Orientation

    /**
     * If the field is missing, the constructor throws. A null value fails the cast.
     */
    @JvmField
    val reverseDirection: Boolean = field(logic, "reverseDirection") as Boolean

    @JvmField
    val nestedScrollDispatcher: ScrollDispatcher =
        ScrollDispatcher(field(logic, "nestedScrollDispatcher") as NestedScrollDispatcher)

    /** A scroll amount along the orientation as an Offset; zero gives Offset.Zero. */
    @JvmName("toOffset")
    fun toOffset(value: Float): Offset = when {
        value == 0f -> Offset.Zero
        // Horizontal puts the amount on x and any other orientation on y. reverseDirection is not
        // applied here.
        orientation == Orientation.Horizontal -> Offset(value, 0f)
        else -> Offset(0f, value)
    }

    /**
     * The helper is private because it serves only the fields above.
     */
    private companion object {
        fun field(logic: Any, name: String): Any? {
            // getDeclaredField searches only the object's own class, not its superclasses, so each
            // field must be declared there.
            val field = logic.javaClass.getDeclaredField(name)
            // Needed because the fields are private to the library class.
            field.isAccessible = true
            return field.get(logic)
        }
    }
}

/** A NestedScrollDispatcher for Java: [current] is the parent connection it dispatches to. */
class ScrollDispatcher(private val dispatcher: NestedScrollDispatcher) {
    /** The nearest parent nested-scroll connection, or null when there is none. */
    fun current(): ScrollConnection? = dispatcher.parent?.let { ScrollConnection(it) }
}

/** A NestedScrollConnection whose scroll callbacks Java can call, with the source as its int. */
class ScrollConnection(private val connection: NestedScrollConnection) {
    /**
     * The int is wrapped into NestedScrollSource without any check.
     */
    @JvmName("onPreScroll")
    fun onPreScroll(available: Offset, source: Int): Offset =
        connection.onPreScroll(available, NestedScrollSource(source))

    /**
     * The int is wrapped into NestedScrollSource without any check, as in onPreScroll.
     */
    @JvmName("onPostScroll")
    fun onPostScroll(consumed: Offset, available: Offset, source: Int): Offset =
        connection.onPostScroll(consumed, available, NestedScrollSource(source))
}
