@file:JvmName("EditorPanelParts")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A box holding content (Box); a null alignment places the content at the top start. */
@Composable
fun panelBox(modifier: Modifier, alignment: Alignment?, propagateMinConstraints: Boolean, content: @Composable BoxScope.() -> Unit) {
    // propagateMinConstraints passes the box's minimum size on to its content.
    Box(modifier, alignment ?: Alignment.TopStart, propagateMinConstraints, content)
}

/**
 * The card of the quick settings panel in the middle of its box: a rounded surface filled with
 * color and framed in borderColor, scale sized, holding content.
 */
@Composable
fun BoxScope.settingsPanelCard(scale: Float, color: Long, borderColor: Long, content: @Composable () -> Unit) {
    // Colors arrive as the packed Long of a Compose Color, and toULong keeps the same 64 bits
    // unchanged.
    Surface(
        modifier = Modifier.align(Alignment.Center).padding((12f * scale).dp),
        shape = RoundedCornerShape((24f * scale).dp),
        color = Color(color.toULong()),
        border = BorderStroke((1f * scale).dp, Color(borderColor.toULong())),
        content = content,
    )
}

/**
 * The items of the layout editor's copy menu: one per layout mode other than mode, like the
 * tuning editor's "Как в режиме" buttons; onPick gets the mode picked.
 */
@Composable
fun editorPresetItems(scale: Float, mode: Int, textColor: Long, onPick: (Int) -> Unit) {
    // Modes run 0 to 2 but are shown as 1 to 3, and the current mode is skipped. For example, mode
    // 1 lists "Как в режиме 1" and "Как в режиме 3".
    for (preset in 0..2) {
        if (preset != mode) {
            DropdownMenuItem(
                text = { Text("Как в режиме ${preset + 1}", color = Color(textColor.toULong()), fontSize = (13f * scale).sp) },
                onClick = { onPick(preset) },
            )
        }
    }
}

/** The icon of the layout editor's "all elements" button: in primaryColor while scope is ALL, else dimmed textColor. */
@Composable
fun editorScopeIcon(scope: ElementKind, textColor: Long, primaryColor: Long) {
    // Outside ALL the icon uses the text color at alpha 0.72.
    val tint = if (scope == ElementKind.ALL) Color(primaryColor.toULong()) else Color(textColor.toULong()).copy(alpha = 0.72f)
    // The description is ElementKind.ALL's label, so it matches the editor list.
    Icon(Icons.Filled.List, contentDescription = ElementKind.ALL.label, tint = tint)
}

/** The save mark of the layout editor's header, scale sized, in tint. */
@Composable
fun editorSaveIcon(scale: Float, tint: Long) {
    Icon(Icons.Filled.Check, contentDescription = "Сохранить", tint = Color(tint.toULong()), modifier = Modifier.size((22f * scale).dp))
}
