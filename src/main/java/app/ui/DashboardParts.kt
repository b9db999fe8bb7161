@file:JvmName("DashboardParts")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The text colour of a dashboard card: dark on the light theme, white on the dark one. */
private fun cardTextColor(lightTheme: Boolean): Color = if (lightTheme) Color(0xFF0B1220) else Color.White

/**
 * The station card of the dashboard (ResponsiveCardContent): the frequency (or the band label while
 * there is none) over the band and volume and the station name, the signal level, and the
 * favourite mark of the current station (stationId, none below 0) whose tap reports
 * onToggleFavorite. A tap on the frequency reports onFrequencyTap, a long tap onMute; muted, the
 * frequency is dimmed. compact lays the card out tighter; while the layout editor is open
 * (activeKind not null) a tap on the frequency or the station name makes it the edit target.
 */
@Composable
fun stationCard(
    compact: Boolean,
    modifier: Modifier,
    scale: Float,
    lightTheme: Boolean,
    frequency: Float,
    bandLabel: String,
    volume: Int,
    subtitle: String,
    tuning: LayoutTuning,
    stationId: Int,
    isFavorite: Boolean,
    level: Int,
    onToggleFavorite: () -> Unit,
    onFrequencyTap: () -> Unit,
    isMuted: Boolean,
    onMute: () -> Unit,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
) {
    // Opaque near-black on the light theme: 0xFF0B1220 has alpha FF.
    val text = cardTextColor(lightTheme)
    // Example: scale 1.5 gives a 9dp gap when compact and 18dp otherwise.
    val gap = (if (compact) 6f else 12f) * scale
    Row(modifier = modifier.padding(horizontal = gap.dp).testTag("dashboard.station"), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // Locale.US keeps the decimal point a dot on every device locale: 87.5f shows "87.5".
            // A frequency of zero or below shows bandLabel.
            Text(
                if (frequency > 0f) String.format(Locale.US, "%.1f", frequency) else bandLabel,
                modifier = Modifier.editTarget(ElementKind.FREQUENCY, activeKind, onSelectTarget)
                    .combinedClickable(onClick = onFrequencyTap, onLongClick = onMute),
                fontSize = ((if (compact) 40f else 52f) * scale * tuning.frequency).sp,
                fontWeight = FontWeight.Bold,
                color = if (isMuted) text.copy(alpha = 0.4f) else text,
                maxLines = 1,
            )
            // Dimmer than the main lines (alpha 0.62) so the band and volume read as secondary.
            Text("$bandLabel · $volume", fontSize = (14f * scale).sp, color = text.copy(alpha = 0.62f), maxLines = 1)
            Text(
                subtitle,
                modifier = Modifier.editTarget(ElementKind.STATION_NAME, activeKind, onSelectTarget),
                fontSize = ((if (compact) 16f else 20f) * scale * tuning.stationName).sp,
                color = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // signalLevel gets the dark-theme flag, the inverse of lightTheme.
        signalLevel(level, scale, 18f * scale, compact, !lightTheme)
        // A negative stationId means no current station, so the favourite button is left out, not
        // shown empty.
        if (stationId >= 0) {
            ActionButton(
                if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                "favorite",
                44f * scale * tuning.favoriteButton,
                ElementKind.FAVORITE,
                activeKind,
                onSelectTarget,
                onToggleFavorite,
            )
        }
    }
}

/**
 * The button row of the dashboard (ResponsiveCardContent): power, the station arrows around the
 * scan button, the step forward arrow, the manual station button when showExtra, and the menu,
 * each sized by its tuning factor; while the layout editor is open (activeKind not null) a tap
 * makes a button the edit target instead of running its action.
 */
@Composable
fun controlRow(
    modifier: Modifier,
    scale: Float,
    lightTheme: Boolean,
    tuning: LayoutTuning,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
    showExtra: Boolean,
    onPower: () -> Unit,
    onMenu: () -> Unit,
    onManualStation: () -> Unit,
    onStepForward: () -> Unit,
    onStationBack: () -> Unit,
    onStationForward: () -> Unit,
    onScan: () -> Unit,
) {
    val base = 44f * scale
    // Icons with no tint of their own take LocalContentColor, so every button here gets the card
    // text colour.
    CompositionLocalProvider(LocalContentColor provides cardTextColor(lightTheme)) {
        Row(
            modifier = modifier.fillMaxWidth().testTag("dashboard.controls"),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(Icons.Filled.PlayArrow, "power", base * tuning.powerButton, ElementKind.POWER, activeKind, onSelectTarget, onPower)
            // Both station arrows share tuning.stationArrows, so resizing one resizes the other.
            ActionButton(Icons.Filled.KeyboardArrowLeft, "previous station", base * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationBack)
            ActionButton(Icons.Filled.Refresh, "scan", base * tuning.scanButton, ElementKind.SCAN, activeKind, onSelectTarget, onScan)
            ActionButton(Icons.Filled.KeyboardArrowRight, "next station", base * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationForward)
            // Uses the same icon as next station; only its content description and
            // tuning.stepArrows tell the two apart.
            ActionButton(Icons.Filled.KeyboardArrowRight, "step forward", base * tuning.stepArrows, ElementKind.STEP_ARROWS, activeKind, onSelectTarget, onStepForward)
            if (showExtra) {
                ActionButton(Icons.Filled.Add, "station", base * tuning.manualStationButton, ElementKind.MANUAL_STATION, activeKind, onSelectTarget, onManualStation)
            }
            ActionButton(Icons.Filled.Menu, "menu", base * tuning.menuButton, ElementKind.MENU, activeKind, onSelectTarget, onMenu)
        }
    }
}

@Composable
private fun CardSwitch(scale: Float, accent: Color, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    // Only the checked track colour follows accent; the other switch colours stay at their
    // Material defaults.
    Switch(
        checked = checked,
        onCheckedChange = onChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(checkedTrackColor = accent),
        modifier = Modifier.padding(vertical = (2f * scale).dp),
    )
}

/**
 * The body of the centred settings card (AdaptiveCardLayout), drawn at scale × factor: the choice
 * (selectedIndex, one of limit, from a drop-down opened while expanded: a tap on the button
 * reports onExpandedChange, a pick onSelect(index), closing onDismiss), the switches of the card,
 * each reporting its new state (the first nine in their order, with locked freezing the others
 * but itself), the share count of limit as a bar, and the button reporting onClick while enabled.
 * accent colours the switches, the bar and the button; contentColor the rest.
 */
@Composable
fun settingsCardBody(
    contentScale: Float,
    factor: Float,
    accent: Long,
    enabled: Boolean,
    contentColor: Long,
    onClick: () -> Unit,
    selectedIndex: Int,
    expanded: Boolean,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    showDetails: Boolean,
    showHints: Boolean,
    onDetailsChange: (Boolean) -> Unit,
    onHintsChange: (Boolean) -> Unit,
    locked: Boolean,
    muted: Boolean,
    onLockChange: (Boolean) -> Unit,
    onMuteChange: (Boolean) -> Unit,
    autoMode: Boolean,
    nightMode: Boolean,
    vibration: Boolean,
    sound: Boolean,
    notifications: Boolean,
    count: Int,
    limit: Int,
    onAutoModeChange: (Boolean) -> Unit,
    onNightModeChange: (Boolean) -> Unit,
    onVibrationChange: (Boolean) -> Unit,
    onSoundChange: (Boolean) -> Unit,
    onNotificationsChange: (Boolean) -> Unit,
) {
    val scale = contentScale * factor
    // accent and contentColor are packed Color values, unpacked with Color's ULong constructor.
    val accentColor = Color(accent.toULong())
    val textColor = Color(contentColor.toULong())
    CompositionLocalProvider(LocalContentColor provides textColor) {
        Column(modifier = Modifier.padding((20f * scale).dp).testTag("settings.card"), verticalArrangement = Arrangement.spacedBy((6f * scale).dp)) {
            Box {
                // Each tap flips expanded; the menu opens only when the caller passes the new
                // state back in.
                OutlinedButton(onClick = { onExpandedChange(!expanded) }, shape = RoundedCornerShape((12f * scale).dp)) {
                    Text((selectedIndex + 1).toString(), fontSize = (16f * scale).sp, color = textColor)
                    dropdownIcon(scale, expanded)
                }
                DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
                    // The menu always lists the current choice even above limit: limit 0 with
                    // selectedIndex 2 gives three items. Labels are one-based, onSelect receives
                    // the zero-based index.
                    for (index in 0 until maxOf(limit, selectedIndex + 1)) {
                        DropdownMenuItem(text = { Text((index + 1).toString(), fontSize = (16f * scale).sp) }, onClick = { onSelect(index) })
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CardSwitch(scale, accentColor, showDetails, !locked, onDetailsChange)
                CardSwitch(scale, accentColor, showHints, !locked, onHintsChange)
                // The lock switch is always enabled, so a locked card can still be unlocked.
                CardSwitch(scale, accentColor, locked, true, onLockChange)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CardSwitch(scale, accentColor, muted, !locked, onMuteChange)
                CardSwitch(scale, accentColor, autoMode, !locked, onAutoModeChange)
                // Night mode is also frozen while auto mode is on.
                CardSwitch(scale, accentColor, nightMode, !locked && !autoMode, onNightModeChange)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CardSwitch(scale, accentColor, vibration, !locked, onVibrationChange)
                // Sound is also frozen while muted.
                CardSwitch(scale, accentColor, sound, !locked && !muted, onSoundChange)
                CardSwitch(scale, accentColor, notifications, !locked, onNotificationsChange)
            }
            // Skipping the bar when limit is 0 or below avoids dividing by zero.
            if (limit > 0) {
                LinearProgressIndicator(
                    progress = { (count.toFloat() / limit).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = (6f * scale).dp),
                    color = accentColor,
                )
            }
            Button(
                onClick = onClick,
                enabled = enabled,
                modifier = Modifier.align(Alignment.End),
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
            ) {
                Text("OK", fontSize = (16f * scale).sp)
            }
        }
    }
}
