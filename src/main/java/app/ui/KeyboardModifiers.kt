package app.ui

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers

/**
 * PointerKeyboardModifiers, a value class Java cannot build: the boxed modifiers of a packed
 * meta-state int (0 for none pressed).
 */
object KeyboardModifiers {
    /**
     * Boxed as Any so Java callers can pass it where the value class is expected.
     */
    @JvmStatic
    fun of(packed: Int): Any = PointerKeyboardModifiers(packed)
}
