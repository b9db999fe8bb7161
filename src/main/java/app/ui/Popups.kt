package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Compose's Popup(alignment, offset, onDismissRequest, properties, content) as Java can call it:
 * the offset is the packed IntOffset (x in the high 32 bits, y in the low 32).
 */
object Popups {
    @Composable
    @JvmStatic
    fun Popup(
        alignment: Alignment = Alignment.TopStart,
        offset: Long = 0L,
        onDismissRequest: (() -> Unit)? = null,
        properties: PopupProperties = PopupProperties(),
        content: @Composable () -> Unit,
    ) {
        // offset shr 32 gives x, and toInt() keeps the low 32 bits as y. For example,
        // 0x0000000A_00000014 gives x 10, y 20. toInt() also keeps a negative y's sign.
        Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties, content)
    }
}
