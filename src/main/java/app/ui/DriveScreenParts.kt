/*
 * Builds the Compose parts of a radio drive screen: an upper panel with action buttons, the
 * frequency readout between step arrows, station arrows around the station name and an FM scale,
 * and a lower grid of station chips. Every size is a base dp or sp value times the screen scale
 * times a per-element factor from LayoutTuning. When activeKind is not null, editTarget frames
 * each element and taps report that element's ElementKind to onSelectTarget instead of running its
 * action. tagged adds a test tag and, when asked, size-change animation to a region.
 */
@file:JvmName("DriveScreenParts")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** FM scale of the drive screen, in MHz. */
private const val FM_LOW = 87.5f
/**
 * With FM_LOW this gives the 20.5 MHz span that FrequencyScale maps onto the canvas width.
 */
private const val FM_HIGH = 108.0f

/**
 * Marks one region of the drive screen with its tag; while the layout animates (enabled), the
 * region also animates its size changes.
 */
fun tagged(modifier: Modifier, tag: String, enabled: Boolean): Modifier =
    if (enabled) modifier.testTag(tag).animateContentSize() else modifier.testTag(tag)

/** The border of an element the layout editor is pointing at. */
internal fun Modifier.editTarget(kind: ElementKind, activeKind: ElementKind?, onSelectTarget: (ElementKind) -> Unit): Modifier =
    if (activeKind == null) {
        // With the editor closed the modifier is returned unchanged, so the element keeps only its
        // own click handling.
        this
    } else {
        // The current target, or every element when ALL is chosen, gets the opaque blue frame; the
        // other elements get the same blue at a low alpha, so the choices stay visible.
        val color = if (activeKind == kind || activeKind == ElementKind.ALL) androidx.compose.ui.graphics.Color(0xFF1E88E5) else androidx.compose.ui.graphics.Color(0x551E88E5)
        // This click lets elements without a handler of their own, such as the station name and
        // the scale, be picked as targets.
        this.border(BorderStroke(2.dp, color), RoundedCornerShape(10.dp)).combinedClickable { onSelectTarget(kind) }
    }

/**
 * A square icon button of size dp that either runs onClick or, while the editor is open, picks
 * kind as the edit target.
 */
@Composable
internal fun ActionButton(icon: ImageVector, label: String, size: Float, kind: ElementKind, activeKind: ElementKind?, onSelectTarget: (ElementKind) -> Unit, onClick: () -> Unit) {
    // The activeKind check keeps the button's action from firing while the layout is being edited.
    IconButton(
        onClick = { if (activeKind != null) onSelectTarget(kind) else onClick() },
        modifier = Modifier.size(size.dp).editTarget(kind, activeKind, onSelectTarget),
    ) {
        // The icon fills 60 percent of the button, so a 56 dp button holds a 33.6 dp icon.
        Icon(icon, contentDescription = label, modifier = Modifier.size((size * 0.6f).dp))
    }
}

/**
 * The upper panel of the drive and panel screens: the action row (power, the station list when
 * onStationList is given, manual station, menu), the frequency between the step arrows, the station arrows around the station name,
 * and the FM scale. While the layout editor is open (activeKind not null) a tap on an element
 * makes it the edit target instead of running its action.
 */
@Composable
fun mainPanel(
    layoutState: LayoutState,
    staticLayout: Boolean,
    modifier: Modifier,
    scale: Float,
    showScale: Boolean,
    band: Int,
    currentFrequency: Float,
    displayFrequency: Float,
    bandLabel: String,
    volume: Int,
    subtitle: String,
    tuning: LayoutTuning,
    stations: List<*>,
    selectedIndex: Int,
    selectedIds: Set<*>,
    maxPresets: Int,
    onSelectStation: (Int) -> Unit,
    onPower: () -> Unit,
    onMenu: () -> Unit,
    onManualStation: () -> Unit,
    onStepForward: () -> Unit,
    onStationBack: () -> Unit,
    onStationForward: () -> Unit,
    onStationList: (() -> Unit)?,
    onFrequencyTap: () -> Unit,
    onStepBack: () -> Unit,
    isMuted: Boolean,
    onMute: () -> Unit,
    showHint: Boolean,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
) {
    // Buttons start at 52 dp in landscape or 56 dp in portrait, times scale. Each button then
    // applies its own factor, so portrait at scale 1.5 with a power factor of 1.2 gives 56 × 1.5 ×
    // 1.2 = 100.8 dp.
    val buttonBase = (if (layoutState.isLandscape) 52f else 56f) * scale
    // SpaceBetween spreads the three rows and the scale over whatever height the caller's modifier
    // gives.
    Column(modifier = modifier.padding((12f * scale).dp), verticalArrangement = Arrangement.SpaceBetween) {
        // Power sits at the start, and the remaining buttons are grouped at the end.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            ActionButton(Icons.Filled.PlayArrow, "power", buttonBase * tuning.powerButton, ElementKind.POWER, activeKind, onSelectTarget, onPower)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The station-list button exists only when a handler is given. It is sized by the
                // scan factor and is edited as SCAN.
                if (onStationList != null) {
                    ActionButton(Icons.Filled.List, "Список станций", buttonBase * tuning.scanButton, ElementKind.SCAN, activeKind, onSelectTarget, onStationList)
                }
                ActionButton(Icons.Filled.Add, "station", buttonBase * tuning.manualStationButton, ElementKind.MANUAL_STATION, activeKind, onSelectTarget, onManualStation)
                ActionButton(Icons.Filled.Menu, "menu", buttonBase * tuning.menuButton, ElementKind.MENU, activeKind, onSelectTarget, onMenu)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Both step arrows share STEP_ARROWS, so picking either one resizes both.
            ActionButton(Icons.Filled.KeyboardArrowLeft, "step back", buttonBase * tuning.stepArrows, ElementKind.STEP_ARROWS, activeKind, onSelectTarget, onStepBack)
            // A tap on the frequency runs onFrequencyTap, and a long press runs onMute.
            Column(
                modifier = Modifier.padding(horizontal = (10f * scale).dp).editTarget(ElementKind.FREQUENCY, activeKind, onSelectTarget)
                    .combinedClickable(onClick = onFrequencyTap, onLongClick = onMute),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The number appears only on band 1 with a positive displayFrequency. It then
                // shows currentFrequency with one decimal and a dot (Locale.US), for example
                // 101.3. Otherwise the band label takes its place.
                val frequencyText = if (band == 1 && displayFrequency > 0f) String.format(Locale.US, "%.1f", currentFrequency) else bandLabel
                // At scale 1 with a frequency factor of 1.25 the text is 64 × 1.25 = 80 sp. Muting
                // greys it out with the outline color.
                Text(
                    frequencyText,
                    fontSize = (64f * scale * tuning.frequency).sp,
                    fontWeight = FontWeight.Bold,
                    color = if (isMuted) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                )
                // On band 1 the label gets " MHz" appended; other bands show the bare label.
                Text(if (band == 1) "$bandLabel MHz" else bandLabel, fontSize = (18f * scale).sp, color = MaterialTheme.colorScheme.primary)
            }
            ActionButton(Icons.Filled.KeyboardArrowRight, "step forward", buttonBase * tuning.stepArrows, ElementKind.STEP_ARROWS, activeKind, onSelectTarget, onStepForward)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Both station arrows share STATION_ARROWS, just as the step arrows share theirs.
            ActionButton(Icons.Filled.KeyboardArrowLeft, "previous station", buttonBase * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationBack)
            // A blank subtitle shows the band label only when showHint is set, otherwise nothing.
            // weight(1f) gives the name all the width left between the arrows, up to two lines.
            Text(
                subtitle.ifBlank { if (showHint) bandLabel else "" },
                modifier = Modifier.weight(1f).editTarget(ElementKind.STATION_NAME, activeKind, onSelectTarget),
                fontSize = (26f * scale * tuning.stationName).sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            ActionButton(Icons.Filled.KeyboardArrowRight, "next station", buttonBase * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationForward)
        }
        // The scale is drawn only for band 1, since it covers FM frequencies only.
        if (showScale && band == 1) {
            // The strip is 36 dp times scale times the scaleHeight factor tall.
            FrequencyScale(currentFrequency, (36f * scale * tuning.scaleHeight), Modifier.fillMaxWidth().editTarget(ElementKind.SCALE, activeKind, onSelectTarget))
        }
    }
}

/** A strip of MHz ticks from 87.5 to 108 with a needle at the frequency. */
@Composable
private fun FrequencyScale(frequency: Float, heightDp: Float, modifier: Modifier) {
    // Theme colors are read here because the Canvas draw lambda is not a composable scope.
    val tickColor = MaterialTheme.colorScheme.onSurfaceVariant
    val needleColor = MaterialTheme.colorScheme.primary
    Canvas(modifier = modifier.height(heightDp.dp)) {
        val span = FM_HIGH - FM_LOW
        // One tick is drawn for each whole MHz from 88 to 108, which makes 21 ticks.
        var mhz = 88
        while (mhz <= 108) {
            // For example, 98 MHz lands at (98 − 87.5) / 20.5 ≈ 0.51 of the width.
            val x = (mhz - FM_LOW) / span * size.width
            // Even MHz ticks start at 20 percent of the height and odd ones at half, so even ticks
            // are longer.
            val long = mhz % 2 == 0
            drawLine(tickColor, Offset(x, size.height * (if (long) 0.2f else 0.5f)), Offset(x, size.height), strokeWidth = 2f)
            mhz++
        }
        // A frequency outside 87.5–108, such as 0, draws no needle.
        if (frequency in FM_LOW..FM_HIGH) {
            val x = (frequency - FM_LOW) / span * size.width
            drawLine(needleColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 5f)
        }
    }
}

/**
 * The lower panel of the drive screen: the station chips in a grid (denser columns when dense).
 * A tap selects the station (by id), a long tap hands the id to onLongPress; the current station
 * and the favourites are marked. With showAll the list is not cut at maxPresets; the last cell
 * adds a station when onAddStation is given.
 */
@Composable
fun stationPanel(
    modifier: Modifier,
    scale: Float,
    showScale: Boolean,
    dense: Boolean,
    tuning: LayoutTuning,
    stations: List<*>,
    selectedIndex: Int,
    selectedIds: Set<*>,
    showAll: Boolean,
    maxPresets: Int,
    onLongPress: (Int) -> Unit,
    onSelectStation: (Int) -> Unit,
    onAddStation: (() -> Unit)?,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
) {
    // With showAll, or a maxPresets of zero or less, the whole list is shown. Otherwise only the
    // first maxPresets are, so 12 stations with maxPresets 8 show 8.
    val shown = if (showAll || maxPresets <= 0) stations else stations.take(maxPresets)
    // This is the minimum column width for the adaptive grid, not a fixed chip width.
    val chipWidth = (if (dense) 120f else 150f) * scale * tuning.chipWidth
    val chipHeight = (if (dense) 48f else 60f) * scale * tuning.chipHeight
    // Adaptive columns fit as many columns of at least chipWidth as the width allows. For example,
    // a 400 dp grid with 150 dp chips gets two columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(chipWidth.dp),
        modifier = modifier.editTarget(ElementKind.CHIPS, activeKind, onSelectTarget),
        contentPadding = PaddingValues((8f * scale).dp),
        horizontalArrangement = Arrangement.spacedBy((8f * scale).dp),
        verticalArrangement = Arrangement.spacedBy((8f * scale).dp),
    ) {
        // Each item must be a Pair whose first value is a Station. Any other item throws
        // ClassCastException.
        items(shown) { item ->
            val station = (item as kotlin.Pair<*, *>).first as Station
            // A second value that is not a Float becomes null.
            val frequency = item.second as? Float
            // The current chip is found by comparing the station's id with selectedIndex, not its
            // position in the list.
            val current = station.id == selectedIndex
            // The current station is filled with primaryContainer, and stations whose id is in
            // selectedIds get a primary border. A long press always reaches onLongPress, even
            // while the editor is open.
            Surface(
                shape = RoundedCornerShape((12f * scale).dp),
                color = if (current) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                border = if (station.id in selectedIds) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                modifier = Modifier.height(chipHeight.dp).combinedClickable(
                    onClick = { if (activeKind != null) onSelectTarget(ElementKind.CHIPS) else onSelectStation(station.id) },
                    onLongClick = { onLongPress(station.id) },
                ),
            ) {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(horizontal = (6f * scale).dp)) {
                    // A blank name falls back to the frequency with one decimal, or to an empty
                    // label when there is no Float.
                    val label = station.name.ifBlank { frequency?.let { String.format(Locale.US, "%.1f", it) } ?: "" }
                    // Chip text is limited to one line when the scale is shown and two lines
                    // otherwise.
                    Text(label, fontSize = (18f * scale * tuning.chipText).sp, maxLines = if (showScale) 1 else 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                }
            }
        }
        // The add cell comes after the shown stations and does not count toward maxPresets. Its
        // tap does not check the editor state.
        if (onAddStation != null) item {
            Surface(
                shape = RoundedCornerShape((12f * scale).dp),
                color = MaterialTheme.colorScheme.surface,
                modifier = Modifier.height(chipHeight.dp).combinedClickable(onClick = onAddStation),
            ) {
                Box(contentAlignment = Alignment.Center) { Icon(Icons.Filled.Add, contentDescription = "add station") }
            }
        }
    }
}
