@file:JvmName("SettingsPanelParts")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * The Long is Color's packed 64-bit value, not a plain ARGB int. Converting it to ULong keeps all
 * 64 bits.
 */
private fun color(value: Long): Color = Color(value.toULong())

/** Text colour of the settings panel: white on the dark theme, near-black on the light one. */
private fun panelContent(darkTheme: Boolean): Color = if (darkTheme) Color.White else Color(0xFF101828)

/** Accent of the settings panel, the same blues as its navigation cards. */
private fun panelAccent(darkTheme: Boolean): Color = if (darkTheme) Color(0xFF0A84FF) else Color(0xFF007AFF)

/** The close icon centred in the settings panel's header tile. Sizes scale with density. */
@Composable
fun CloseTileIcon(textColor: Long, density: Float) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size((20f * density).dp),
            tint = color(textColor).copy(alpha = 0.72f),
        )
    }
}

/**
 * One option card of a row of the settings panel (band, colour scheme, layout): icon, title and
 * subtitle; the selected card is tinted and outlined with the accent. The cards share the row width
 * equally. compact is set on the rows of three, which get smaller icons and text.
 */
@Composable
fun RowScope.SettingsOptionCard(
    scale: Float,
    darkTheme: Boolean,
    icon: ImageVector,
    title: String,
    subtitle: String,
    selected: Boolean,
    compact: Boolean,
    onClick: () -> Unit,
) {
    val content = panelContent(darkTheme)
    val accent = panelAccent(darkTheme)
    val shape = RoundedCornerShape((16f * scale).dp)
    val background = if (selected) {
        // The selected tint is stronger on the dark theme, where a low alpha blends in more.
        accent.copy(alpha = if (darkTheme) 0.22f else 0.14f)
    } else {
        content.copy(alpha = if (darkTheme) 0.06f else 0.04f)
    }
    // weight(1f) gives every card of the row an equal width. clip comes before clickable so the
    // ripple keeps the rounded shape. padding comes after clickable, so the padding also takes
    // taps.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(shape)
            .background(background, shape)
            .border(
                ((if (selected) 1.5f else 1f) * scale).dp,
                if (selected) accent else content.copy(alpha = 0.08f),
                shape,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = (12f * scale).dp, vertical = ((if (compact) 10f else 12f) * scale).dp),
    ) {
        // The icon takes the accent only when selected. Otherwise it uses the content colour at
        // reduced alpha.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(((if (compact) 22f else 26f) * scale).dp),
            tint = if (selected) accent else content.copy(alpha = 0.7f),
        )
        Spacer(modifier = Modifier.height((8f * scale).dp))
        // Title and subtitle are one line each and end in an ellipsis, so every card in a row
        // keeps the same height.
        Text(
            text = title,
            color = content.copy(alpha = 0.94f),
            fontSize = ((if (compact) 13.5f else 15f) * scale).sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = subtitle,
            color = content.copy(alpha = 0.5f),
            fontSize = ((if (compact) 10.5f else 11.5f) * scale).sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Footer of the settings panel: title and subtitle in small centred text. While enabled the footer
 * is clickable and calls onClick.
 */
@Composable
fun SettingsFooter(
    scale: Float,
    darkTheme: Boolean,
    title: String,
    enabled: Boolean,
    subtitle: String,
    onClick: () -> Unit,
) {
    val content = panelContent(darkTheme)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape((12f * scale).dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = (8f * scale).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = content.copy(alpha = 0.5f),
            fontSize = (12f * scale).sp,
            textAlign = TextAlign.Center,
        )
        // An empty subtitle adds no row, so the footer is only as tall as its title.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                color = content.copy(alpha = 0.35f),
                fontSize = (11f * scale).sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * One slider of the element layout editor: the label and the value as a percentage above a slider
 * over range. Every size scales with density.
 */
@Composable
fun SettingsSliderRow(
    density: Float,
    textColor: Long,
    label: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
) {
    val content = color(textColor)
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = (4f * density).dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = label,
                color = content.copy(alpha = 0.86f),
                fontSize = (13f * density).sp,
                modifier = Modifier.weight(1f),
            )
            // The value is shown as a rounded percentage. For example, 0.875 shows as "88%".
            Text(
                text = "${(value * 100f).roundToInt()}%",
                color = content.copy(alpha = 0.6f),
                fontSize = (12f * density).sp,
            )
        }
        // The slider reports raw values within range, and the caller stores them.
        Slider(value = value, onValueChange = onValueChange, valueRange = range)
    }
}
