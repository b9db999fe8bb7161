@file:JvmName("DialogParts")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ru.torsavel.dabradiotest.MainActivity
import kotlin.math.roundToInt

/**
 * A Color's value is a packed ULong and the Long holds the same bits, so colors passed as Long
 * come back unchanged.
 */
private fun color(value: Long): Color = Color(value.toULong())

/** The value of a slider item and the range it moves in. */
data class ItemValue(val value: Float, val range: ClosedFloatingPointRange<Float>)

/**
 * A slider item: the title and the value as a percentage above a slider over the value's range,
 * tinted with color; moving it reports the new value to onValueChange while enabled.
 */
@Composable
fun item(title: String, color: Long, enabled: Boolean, value: ItemValue, onValueChange: (Float) -> Unit, modifier: Modifier) {
    val tint = color(color)
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), fontSize = 14.sp)
            // This is a percentage of the value itself, not of the range: 0.456 shows 46%, and a
            // range past 0..1 can show more than 100%.
            Text("${(value.value * 100f).roundToInt()}%", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
        Slider(
            value = value.value,
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = value.range,
            colors = SliderDefaults.colors(thumbColor = tint, activeTrackColor = tint),
        )
    }
}

/**
 * The automatic theme's information dialog while visible (AutoThemeInfoContent, title as the
 * pane's title): its first button dismisses it, the second dismisses it and asks for the location
 * through the activity's permission launcher, whose result turns the automatic theme on.
 */
@Composable
fun autoThemeInfo(visible: Boolean, title: String, darkTheme: Boolean, onDismiss: () -> Unit) {
    // Nothing is composed while hidden, so the dialog leaves composition as soon as visible turns
    // false.
    if (!visible) return
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = Modifier.semantics { paneTitle = title }, shape = RoundedCornerShape(24.dp)) {
            val colors = MaterialTheme.colorScheme
            // Dismisses before launching, so the dialog closes whatever the permission result.
            // Without a MainActivity context, only the dismiss happens.
            val askLocation = {
                onDismiss()
                (context as? MainActivity)?.resultLauncher?.launch(
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                )
                Unit
            }
            // Colors go in as their packed bits, read back the same way as in color.
            val body = AutoThemeInfoContent(
                1f, colors.primary.value.toLong(), darkTheme, colors.onSurface.value.toLong(),
                colors.surfaceVariant.value.toLong(), onDismiss, askLocation,
            )
            Composer.forRuntime(body).invoke(currentComposer, 0)
        }
    }
}

/**
 * The body of the update dialog at scale: the update's title, summary and notes, the download's
 * progress (percent) while downloading, the status line, and the buttons that dismiss it and start
 * the update (enabled only while enabled).
 */
@Composable
fun updateDialogBody(
    scale: Float,
    textColor: Long,
    enabled: Boolean,
    accentColor: Long,
    info: UpdateInfo,
    mutedColor: Long,
    progress: Int,
    status: String,
    downloading: Boolean,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
) {
    val text = color(textColor)
    val accent = color(accentColor)
    val muted = color(mutedColor)
    // Every size follows scale: at 1.5 the padding is 36 dp and the title 33 sp.
    Column(modifier = Modifier.fillMaxWidth().padding((24f * scale).dp), verticalArrangement = Arrangement.spacedBy((10f * scale).dp)) {
        Text(info.title, color = text, fontSize = (22f * scale).sp, fontWeight = FontWeight.Bold)
        // A blank summary, notes or status takes no row, so spacedBy adds no empty gap for it.
        if (info.summary.isNotBlank()) Text(info.summary, color = text, fontSize = (15f * scale).sp)
        if (info.notes.isNotBlank()) {
            // Notes are capped at 220 dp times scale and scroll past that, so long notes do not
            // push the buttons down without limit.
            Column(modifier = Modifier.heightIn(max = (220f * scale).dp).verticalScroll(rememberScrollState())) {
                Text(info.notes, color = muted, fontSize = (14f * scale).sp)
            }
        }
        if (downloading) {
            // Progress is clamped to 0..100 before dividing: 37 gives 0.37, 150 shows full, -5
            // shows empty.
            LinearProgressIndicator(
                progress = { progress.coerceIn(0, 100) / 100f },
                modifier = Modifier.fillMaxWidth(),
                color = accent,
            )
        }
        if (status.isNotBlank()) Text(status, color = muted, fontSize = (13f * scale).sp)
        // Alignment.End puts both buttons at the right end, with dismiss first.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy((10f * scale).dp, Alignment.End)) {
            OutlinedButton(onClick = onDismiss, shape = RoundedCornerShape((15f * scale).dp)) { Text("Позже", fontSize = (15f * scale).sp) }
            // Only the update button follows enabled. Dismiss stays clickable, also while
            // downloading.
            Button(
                onClick = onUpdate,
                enabled = enabled,
                shape = RoundedCornerShape((15f * scale).dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent),
            ) { Text("Обновить", fontSize = (15f * scale).sp) }
        }
    }
}
