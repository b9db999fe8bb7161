@file:JvmName("RadioScreenParts")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/** A TextUnit handed over from Java as its packed long (the size in the low 32 bits), read as sp. */
private fun spOf(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp

/** The station of one entry of the station lists (a Pair of Station and its frequency in MHz). */
private fun stationOf(item: Any?): Station = (item as kotlin.Pair<*, *>).first as Station

/**
 * Null when the pair's second value is not a Float, for example a Double. The dial skips such
 * entries and the strip then shows no frequency label.
 */
private fun frequencyOf(item: Any?): Float? = (item as kotlin.Pair<*, *>).second as? Float

/**
 * trueBlack takes effect only in the dark theme.
 */
private fun panelColor(darkTheme: Boolean, trueBlack: Boolean): Color =
    if (!darkTheme) Color(0xFFF7F8FA) else if (trueBlack) Color.Black else Color(0xFF1E2227)

private fun textColor(darkTheme: Boolean): Color = if (darkTheme) Color(0xFFECEFF3) else Color(0xFF1B1F24)

/**
 * Marks a region the layout editor can select: while the editor is open (enabled) it gets a border
 * (stronger when selected) and a tap reports onSelect.
 */
fun selectable(modifier: Modifier, enabled: Boolean, selected: Boolean, onSelect: () -> Unit): Modifier =
    if (!enabled) {
        // With the editor closed the modifier is returned unchanged, so the region keeps its own
        // click handling.
        modifier
    } else {
        // The unselected frame is the same blue at 0x55 alpha, about a third opaque.
        modifier.border(BorderStroke(2.dp, if (selected) Color(0xFF1E88E5) else Color(0x551E88E5)), RoundedCornerShape(10.dp))
            .clickable(onClick = onSelect)
    }

/**
 * The action row of the classic and wide layouts: power and menu always, the manual station button
 * when showExtra, and the favourites-only switch (a star, filled while favoritesOnly) when
 * showFavorite. large makes the buttons a quarter bigger (tall portrait screens).
 */
@Composable
fun actionBar(
    scale: Float,
    tuning: LayoutTuning,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
    modifier: Modifier,
    onPower: () -> Unit,
    onMenu: () -> Unit,
    onManualStation: () -> Unit,
    showExtra: Boolean,
    showFavorite: Boolean,
    favoritesOnly: Boolean,
    onToggleFavorites: () -> Unit,
    large: Boolean,
) {
    // The base is 56 * scale dp, or 70 * scale when large. For example, at scale 1 with large set,
    // the base is 70 dp before each button's tuning factor.
    val base = 56f * scale * (if (large) 1.25f else 1f)
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy((6f * scale).dp), verticalAlignment = Alignment.CenterVertically) {
        ActionButton(Icons.Filled.PlayArrow, "power", base * tuning.powerButton, ElementKind.POWER, activeKind, onSelectTarget, onPower)
        ActionButton(Icons.Filled.Menu, "menu", base * tuning.menuButton, ElementKind.MENU, activeKind, onSelectTarget, onMenu)
        if (showExtra) {
            ActionButton(Icons.Filled.Add, "station", base * tuning.manualStationButton, ElementKind.MANUAL_STATION, activeKind, onSelectTarget, onManualStation)
        }
        if (showFavorite) {
            val size = base * tuning.favoriteButton
            // While the editor is open (activeKind non-null), a tap makes this button the edit
            // target instead of toggling favourites.
            IconButton(
                onClick = { if (activeKind != null) onSelectTarget(ElementKind.FAVORITE) else onToggleFavorites() },
                modifier = Modifier.size(size.dp).editTarget(ElementKind.FAVORITE, activeKind, onSelectTarget).testTag("radio.favoritesOnly"),
            ) {
                // The star is 60 % of the button. It is amber while the filter is on and in the
                // outline colour otherwise.
                Icon(
                    Icons.Filled.Star,
                    contentDescription = "favourites",
                    tint = if (favoritesOnly) Color(0xFFFFB300) else MaterialTheme.colorScheme.outline,
                    modifier = Modifier.size((size * 0.6f).dp),
                )
            }
        }
    }
}

/**
 * One action button of the radio screen's rows: a button of 56 * scale * size dp showing icon at
 * 0.6 * iconScale of that. tint is the icon's colour; Color.Unspecified gives the row's own, the
 * dark Color(0xFF0B1220) when dark and white otherwise, at 0.68 alpha. selected frames the button as
 * the layout editor's target; a tap reports onClick.
 */
@Composable
fun stationIcon(scale: Float, dark: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Long, iconScale: Float, size: Float, selected: Boolean, onClick: () -> Unit) {
    // The button side is 56 * scale * size dp. For example, scale 1 and size 1.5 give 84 dp and an
    // icon of 50.4 * iconScale dp.
    val side = 56f * scale * size
    // tint is compared with Color.Unspecified's raw bits. Any other value is read back into a
    // Color through toULong.
    val color = if (tint == Color.Unspecified.value.toLong()) (if (dark) Color(0xFF0B1220) else Color.White).copy(alpha = 0.68f) else Color(tint.toULong())
    val frame = if (selected) Modifier.border(BorderStroke(2.dp, Color(0xFF1E88E5)), RoundedCornerShape(10.dp)) else Modifier
    IconButton(onClick = onClick, modifier = Modifier.size(side.dp).then(frame)) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size((side * 0.6f * iconScale).dp))
    }
}

/**
 * The box of the wide (portrait) instrument. Its content gets the instrument's size factor: 1, or
 * 1.2 on tall screens, gliding to a new value while animated.
 */
@Composable
fun instrumentBox(modifier: Modifier, animated: Boolean, tall: Boolean, content: @Composable (Float) -> Unit) {
    val target = if (tall) 1.2f else 1f
    // Without animation the factor jumps straight to its target. With animation, the default
    // spring carries it from 1 to 1.2 and back.
    val factor = if (animated) animateFloatAsState(target, label = "instrumentFactor").value else target
    Box(modifier = modifier.testTag("radio.wideInstrument")) {
        content(factor)
    }
}

/** The time badge: elapsedMillis as h:mm:ss (m:ss under an hour); a tap reports onClick. */
@Composable
fun elapsedBadge(elapsedMillis: Long, scale: Float, darkTheme: Boolean, trueBlack: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Integer division drops the milliseconds. For example, 3 725 000 ms is 3725 s, shown as
    // 1:02:05, and 59 999 ms shows as 0:59.
    val seconds = elapsedMillis / 1000L
    val text = if (seconds >= 3600L) {
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    } else {
        String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L)
    }
    Surface(
        modifier = modifier.testTag("radio.elapsed").clickable(onClick = onClick),
        shape = RoundedCornerShape((14f * scale).dp),
        color = panelColor(darkTheme, trueBlack).copy(alpha = 0.92f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = (12f * scale).dp, vertical = (6f * scale).dp),
            fontSize = (16f * scale).sp,
            fontWeight = FontWeight.SemiBold,
            color = textColor(darkTheme),
        )
    }
}

/**
 * The banner over an empty station list: how to get stations, with a scan and a manual station
 * button. status 8 is the state where the last scan found nothing.
 */
@Composable
fun hintBanner(scale: Float, darkTheme: Boolean, trueBlack: Boolean, status: Int, onScan: () -> Unit, onAddStation: () -> Unit, modifier: Modifier) {
    Surface(
        modifier = modifier.testTag("radio.hint"),
        shape = RoundedCornerShape((18f * scale).dp),
        color = panelColor(darkTheme, trueBlack),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        shadowElevation = 4.dp,
    ) {
        Column(modifier = Modifier.padding((18f * scale).dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // status 8 switches the heading to the nothing-found text. Any other status shows the
            // empty-list text.
            Text(
                if (status == 8) "Станции не найдены" else "Список станций пуст",
                fontSize = (20f * scale).sp,
                fontWeight = FontWeight.Bold,
                color = textColor(darkTheme),
                textAlign = TextAlign.Center,
            )
            Text(
                "Запустите поиск или добавьте станцию вручную",
                modifier = Modifier.padding(top = (6f * scale).dp),
                fontSize = (15f * scale).sp,
                color = textColor(darkTheme).copy(alpha = 0.75f),
                textAlign = TextAlign.Center,
            )
            Row(modifier = Modifier.padding(top = (12f * scale).dp), horizontalArrangement = Arrangement.spacedBy((10f * scale).dp)) {
                Button(onClick = onScan) { Text("Поиск", fontSize = (15f * scale).sp) }
                OutlinedButton(onClick = onAddStation) { Text("Добавить", fontSize = (15f * scale).sp) }
            }
        }
    }
}

/**
 * The busy layer over the whole radio screen: a scrim with the text and a progress indicator
 * (a bar while scanning, a spinner otherwise). It swallows taps while shown.
 */
@Composable
fun busyOverlay(busy: Boolean, scale: Float, darkTheme: Boolean, trueBlack: Boolean, text: String, scanning: Boolean) {
    AnimatedVisibility(visible = busy, enter = fadeIn(), exit = fadeOut()) {
        // The scrim is 45 % black in the dark theme and 25 % in the light one. Its click handler
        // does nothing and has no indication, so taps stop here without a visible ripple.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = if (darkTheme) 0.45f else 0.25f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .testTag("radio.busy"),
            contentAlignment = Alignment.Center,
        ) {
            Surface(shape = RoundedCornerShape((18f * scale).dp), color = panelColor(darkTheme, trueBlack), shadowElevation = 6.dp) {
                Column(modifier = Modifier.padding((22f * scale).dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Both indicators are indeterminate, since no progress value is passed.
                    if (scanning) {
                        LinearProgressIndicator(modifier = Modifier.width((180f * scale).dp))
                    } else {
                        CircularProgressIndicator(modifier = Modifier.size((40f * scale).dp))
                    }
                    Text(text, modifier = Modifier.padding(top = (14f * scale).dp), fontSize = (18f * scale).sp, color = textColor(darkTheme), textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/**
 * The FM dial of the classic layout: ticks from low to high MHz, a mark for each station of the
 * list and the needle at frequency; with showLabels every second MHz is numbered.
 */
@Composable
fun frequencyDial(modifier: Modifier, showLabels: Boolean, frequency: Float, low: Float, high: Float, stations: List<*>, textScale: Float) {
    val tickColor = MaterialTheme.colorScheme.onSurfaceVariant
    val stationColor = MaterialTheme.colorScheme.tertiary
    val needleColor = MaterialTheme.colorScheme.primary
    Column(modifier = modifier) {
        Canvas(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // span must be positive. When high equals low, every x divides by zero.
            val span = high - low
            // Ticks start at the first whole MHz at or above low. For example, 87.5..108 gives
            // ticks 88 to 108.
            var mhz = kotlin.math.ceil(low).toInt()
            while (mhz <= high) {
                // x = (mhz - low) / span * width. For example, 98 MHz on 87.5..108 across 410 px
                // gives 10.5 / 20.5 * 410 = 210 px.
                val x = (mhz - low) / span * size.width
                // Even MHz get the long tick, starting at 35 % of the height. Odd ones start at 60
                // %.
                val long = mhz % 2 == 0
                drawLine(tickColor, Offset(x, size.height * (if (long) 0.35f else 0.6f)), Offset(x, size.height), strokeWidth = 2f)
                mhz++
            }
            for (item in stations) {
                // Entries without a Float frequency, and stations outside low..high, get no mark.
                val f = frequencyOf(item) ?: continue
                if (f < low || f > high) continue
                val x = (f - low) / span * size.width
                drawCircle(stationColor, radius = 4f, center = Offset(x, size.height * 0.2f))
            }
            // The needle is drawn only inside low..high. A frequency of 0 on a dial starting above
            // 0 shows no needle.
            if (frequency in low..high) {
                val x = (frequency - low) / span * size.width
                drawLine(needleColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 5f)
            }
        }
        if (showLabels) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                val width = maxWidth
                // Labels start at the first even MHz at or above low, so they sit on the long
                // ticks. For example, low 87.5 gives labels from 88.
                var mhz = kotlin.math.ceil(low).toInt().let { if (it % 2 == 0) it else it + 1 }
                while (mhz <= high) {
                    // The label is placed at its tick's share of maxWidth, shifted 10 dp to the
                    // left.
                    Text(
                        mhz.toString(),
                        modifier = Modifier.offset(x = width * ((mhz - low) / (high - low)) - 10.dp),
                        fontSize = (14f * textScale).sp,
                        color = tickColor,
                    )
                    mhz += 2
                }
            }
        }
    }
}

/**
 * The classic (landscape) instrument: display, station name, dial and, when there are stations,
 * the preset strip, one under the other from start/top. The dial sits in a frame of frameWidth,
 * inset by dialInset, between two knobs of knobWidth by knobHeight.
 */
@Composable
fun classicInstrument(
    modifier: Modifier,
    start: Float,
    top: Float,
    knobWidth: Float,
    knobHeight: Float,
    dialHeight: Float,
    frameWidth: Float,
    dialInset: Float,
    knobRadius: Float,
    hasStations: Boolean,
    display: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    dial: @Composable () -> Unit,
    presets: @Composable () -> Unit,
) {
    val knobColor = MaterialTheme.colorScheme.outline
    // The end padding reuses start, so the column's content stays centred.
    Column(modifier = modifier.padding(start = start.dp, top = top.dp, end = start.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        display()
        subtitle()
        // The row height is dialHeight + 2 * frameWidth, so the frame on both sides does not eat
        // into the dial. For example, 80 + 2 * 3 = 86 dp.
        Row(modifier = Modifier.fillMaxWidth().height((dialHeight + 2 * frameWidth).dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(knobWidth.dp, knobHeight.dp).background(knobColor, RoundedCornerShape(knobRadius.dp)))
            // The padding after the border insets the dial by frameWidth inside the frame line.
            // dialInset keeps the frame away from the knobs.
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight().padding(horizontal = dialInset.dp)
                    .border(BorderStroke(frameWidth.dp, MaterialTheme.colorScheme.outlineVariant), RoundedCornerShape((frameWidth * 2).dp))
                    .padding(frameWidth.dp),
            ) { dial() }
            Box(modifier = Modifier.size(knobWidth.dp, knobHeight.dp).background(knobColor, RoundedCornerShape(knobRadius.dp)))
        }
        // Without stations the preset strip is left out and takes no space.
        if (hasStations) {
            presets()
        }
    }
}

/**
 * The wide (portrait) instrument: display, station name, dial and, when there are stations, the
 * presets, one under the other; the gaps grow with the instrument's size factor.
 */
@Composable
fun widePanel(
    modifier: Modifier,
    factor: Float,
    hasStations: Boolean,
    display: @Composable () -> Unit,
    title: @Composable () -> Unit,
    dial: @Composable () -> Unit,
    presets: @Composable () -> Unit,
) {
    // The gap grows with the factor. For example, factor 1.2 gives 9.6 dp.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy((8f * factor).dp)) {
        display()
        title()
        dial()
        if (hasStations) {
            presets()
        }
    }
}

/**
 * The frequency display of the classic and wide layouts: the frequency (FM in MHz, else the band)
 * between the step arrows, the band and volume under it, and the station arrows around it. A tap
 * on the frequency reports onFrequencyTap, a long tap onMute.
 */
@Composable
fun frequencyDisplay(
    scale: Float,
    band: Int,
    bandLabel: String,
    volume: Int,
    frequency: Float,
    frequencyTextSize: Long,
    unitTextSize: Long,
    widthFactor: Float,
    tuning: LayoutTuning,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
    inset: Float,
    onStepForward: () -> Unit,
    onStepBack: () -> Unit,
    onStationForward: () -> Unit,
    onStationBack: () -> Unit,
    isMuted: Boolean,
    onMute: () -> Unit,
    onFrequencyTap: () -> Unit,
) {
    // The arrow base is 48 * scale dp before the tuning factors.
    val arrow = 48f * scale
    Row(modifier = Modifier.padding(horizontal = inset.dp), verticalAlignment = Alignment.CenterVertically) {
        // The outer pair are the station arrows and the inner pair the step arrows. Both arrows of
        // a pair share one edit kind and one tuning factor.
        ActionButton(Icons.Filled.KeyboardArrowLeft, "previous station", arrow * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationBack)
        ActionButton(Icons.Filled.KeyboardArrowLeft, "step back", arrow * tuning.stepArrows, ElementKind.STEP_ARROWS, activeKind, onSelectTarget, onStepBack)
        // The display is 240 * scale * widthFactor dp wide. For example, scale 1 and widthFactor
        // 1.25 give 300 dp.
        Column(
            modifier = Modifier.width((240f * scale * widthFactor).dp).editTarget(ElementKind.FREQUENCY, activeKind, onSelectTarget)
                .combinedClickable(onClick = onFrequencyTap, onLongClick = onMute).testTag("radio.frequency"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                // The number shows only for band 1 with a frequency above 0. Otherwise bandLabel
                // is shown. Locale.US keeps the decimal point, as in 98.5.
                Text(
                    if (band == 1 && frequency > 0f) String.format(Locale.US, "%.1f", frequency) else bandLabel,
                    fontSize = spOf(frequencyTextSize),
                    fontWeight = FontWeight.Bold,
                    color = if (isMuted) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                )
                // The unit follows the same condition, so it never trails a band label.
                if (band == 1 && frequency > 0f) {
                    Text(" MHz", fontSize = spOf(unitTextSize), color = MaterialTheme.colorScheme.primary, maxLines = 1)
                }
            }
            // While muted, the volume is replaced by the mute note.
            Text(
                if (isMuted) "$bandLabel · без звука" else "$bandLabel · $volume",
                fontSize = (15f * scale).sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        ActionButton(Icons.Filled.KeyboardArrowRight, "step forward", arrow * tuning.stepArrows, ElementKind.STEP_ARROWS, activeKind, onSelectTarget, onStepForward)
        ActionButton(Icons.Filled.KeyboardArrowRight, "next station", arrow * tuning.stationArrows, ElementKind.STATION_ARROWS, activeKind, onSelectTarget, onStationForward)
    }
}

/** The station name line; a tap while the editor is open makes it the edit target. */
@Composable
fun stationTitle(subtitle: String, textSize: Long, activeKind: ElementKind?, onSelectTarget: (ElementKind) -> Unit, animated: Boolean) {
    // Up to two lines; a longer name is cut with an ellipsis.
    Text(
        subtitle,
        modifier = tagged(Modifier.fillMaxWidth().padding(vertical = 4.dp), "radio.subtitle", animated)
            .editTarget(ElementKind.STATION_NAME, activeKind, onSelectTarget),
        fontSize = spOf(textSize),
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The station name line in a slot the caller sizes and places (modifier), centred in it. */
@Composable
fun stationTitle(subtitle: String, textSize: Long, activeKind: ElementKind?, onSelectTarget: (ElementKind) -> Unit, animated: Boolean, modifier: Modifier) {
    // This overload adds a centring box that the caller sizes and places.
    Box(modifier, contentAlignment = Alignment.Center) {
        stationTitle(subtitle, textSize, activeKind, onSelectTarget, animated)
    }
}

/**
 * The preset chips of the classic and wide layouts, in one scrolling row (two when twoRows): the
 * current station and the favourites are marked; a tap reports onSelect(id), a long tap
 * onLongPress(id). With showAll the list is not cut at maxPresets. While editing, the strip is
 * framed (strongly when chipsSelected); onSelect then makes the chips the edit target.
 */
@Composable
fun presetStrip(
    scale: Float,
    stations: List<*>,
    selectedIndex: Int,
    selectedIds: Set<*>,
    showAll: Boolean,
    maxPresets: Int,
    textSize: Long,
    letterSpacing: Long,
    gap: Float,
    padding: Float,
    width: Float,
    height: Float,
    twoRows: Boolean,
    editing: Boolean,
    chipsSelected: Boolean,
    onSelect: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
) {
    // A maxPresets of 0 or below means no cap. For example, 12 stations with maxPresets 8 show the
    // first 8.
    val shown = if (showAll || maxPresets <= 0) stations else stations.take(maxPresets)
    // Two rows split at the rounded-up half, so 7 chips give rows of 4 and 3. A single chip, or
    // none, stays in one row.
    val rows = if (twoRows && shown.size > 1) shown.chunked((shown.size + 1) / 2) else listOf(shown)
    // One horizontal scroll holds both rows, so they scroll together.
    Column(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = (gap / 2).dp)
            .let { if (editing) it.border(BorderStroke(2.dp, if (chipsSelected) Color(0xFF1E88E5) else Color(0x551E88E5)), RoundedCornerShape(10.dp)) else it }
            .testTag("radio.presets"),
        verticalArrangement = Arrangement.spacedBy(gap.dp),
    ) {
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(gap.dp)) {
                for (item in row) {
                    val station = stationOf(item)
                    // selectedIndex holds a station id here and is compared with station.id, not
                    // with a list position.
                    val current = station.id == selectedIndex
                    // While editing, a long press is ignored. A tap still reports onSelect.
                    Surface(
                        shape = RoundedCornerShape((12f * scale).dp),
                        color = if (current) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                        border = if (station.id in selectedIds) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                        modifier = Modifier.size(width.dp, height.dp).combinedClickable(
                            onClick = { onSelect(station.id) },
                            onLongClick = { if (!editing) onLongPress(station.id) },
                        ),
                    ) {
                        Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(horizontal = padding.dp)) {
                            // A blank name falls back to the frequency with one decimal, or to
                            // empty text when the entry has no Float frequency.
                            val label = station.name.ifBlank { frequencyOf(item)?.let { String.format(Locale.US, "%.1f", it) } ?: "" }
                            Text(label, fontSize = spOf(textSize), letterSpacing = spOf(letterSpacing), maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One cell of the station grid: the frequency (the number at 75 % of textSize, SemiBold, and "MHz"
 * at 55 %) and, with showName, the station's name under it, gap apart. The current station
 * (currentId) is filled in the container colour and a favourite framed borderWidth wide. When
 * clickable, a tap reports onSelect(id) and a long tap onLongPress(id); animated animates size
 * changes.
 */
@Composable
fun stationCell(
    gap: Float,
    showName: Boolean,
    station: Station,
    frequency: Float,
    currentId: Int,
    favoriteIds: Set<*>,
    textSize: Long,
    horizontalPadding: Float,
    verticalPadding: Float,
    height: Float,
    borderWidth: Float,
    animated: Boolean,
    clickable: Boolean,
    onSelect: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
) {
    val current = station.id == currentId
    val size = spOf(textSize)
    // A borderWidth of 0 or below frames no favourite. When clickable is false, the cell has no
    // click handling at all.
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = if (current) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        border = if (station.id in favoriteIds && borderWidth > 0f) BorderStroke(borderWidth.dp, MaterialTheme.colorScheme.primary) else null,
        modifier = Modifier.fillMaxWidth().height(height.dp)
            .let { if (animated) it.animateContentSize() else it }
            .let { if (clickable) it.combinedClickable(onClick = { onSelect(station.id) }, onLongClick = { onLongPress(station.id) }) else it },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            verticalArrangement = Arrangement.spacedBy(gap.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                // The number is 75 % of textSize and the unit 55 %. For example, 20 sp gives 15 sp
                // and 11 sp.
                Text(String.format(Locale.US, "%.1f", frequency), fontSize = size * 0.75f, fontWeight = FontWeight.SemiBold, maxLines = 1)
                Text("MHz", fontSize = size * 0.55f, fontWeight = FontWeight.Normal, maxLines = 1, modifier = Modifier.padding(start = (gap / 2).dp))
            }
            // A blank name hides the name line even with showName.
            if (showName && station.name.isNotBlank()) {
                Text(station.name, fontSize = size * 0.55f, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * The items of the scrolling station grid: one stationCell per entry of items (a Pair of Station
 * and its frequency in MHz), at the natural rowHeight.
 */
fun LazyGridScope.stationGridItems(
    items: List<*>,
    gap: Float,
    showName: Boolean,
    currentId: Int,
    favoriteIds: Set<*>,
    textSize: Long,
    horizontalPadding: Float,
    verticalPadding: Float,
    rowHeight: Float,
    borderWidth: Float,
    animated: Boolean,
    clickable: Boolean,
    onSelect: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
) {
    // No item keys are given, so cells are matched by position. A reordered list recomposes cells
    // by index.
    items(items.size) { index ->
        val item = items[index] as kotlin.Pair<*, *>
        // The frequency is read as any Number here, unlike the Float-only reads of the dial and
        // the strip.
        stationCell(gap, showName, item.first as Station, (item.second as Number).toFloat(), currentId, favoriteIds, textSize, horizontalPadding, verticalPadding, rowHeight, borderWidth, animated, clickable, onSelect, onLongPress)
    }
}

/**
 * The panel layout (mode 2): the main panel, and the station panel beside it in landscape (a
 * side panel of 27 % of the width times the chip width, 230 dp to 40 % of the width) or under it in
 * portrait (at most 48 % of the height). The station panel's header switches favourites-only
 * (onToggleFavorites); the main panel's station list button reports onStationList.
 */
@Composable
fun panelLayout(
    layoutState: LayoutState,
    scale: Float,
    showScale: Boolean,
    showHint: Boolean,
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
    showAll: Boolean,
    maxPresets: Int,
    onSelectStation: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
    onToggleFavorites: () -> Unit,
    onStationList: () -> Unit,
    onPower: () -> Unit,
    onMenu: () -> Unit,
    onManualStation: () -> Unit,
    onStepForward: () -> Unit,
    onStationBack: () -> Unit,
    onStationForward: () -> Unit,
    onStepBack: () -> Unit,
    onFrequencyTap: () -> Unit,
    isMuted: Boolean,
    onMute: () -> Unit,
    staticLayout: Boolean,
    animated: Boolean,
    activeKind: ElementKind?,
    onSelectTarget: (ElementKind) -> Unit,
) {
    // main and side are composable lambdas, so each branch below can place them with its own
    // modifier.
    val main = @Composable { modifier: Modifier ->
        mainPanel(
            layoutState, staticLayout, tagged(modifier, "panel.main", animated), scale, showScale, band, currentFrequency, displayFrequency, bandLabel,
            volume, subtitle, tuning, stations, selectedIndex, selectedIds, maxPresets, onSelectStation, onPower, onMenu, onManualStation,
            onStepForward, onStationBack, onStationForward, onStationList, onFrequencyTap, onStepBack, isMuted, onMute, showHint, activeKind, onSelectTarget,
        )
    }
    val side = @Composable { modifier: Modifier ->
        Column(modifier = tagged(modifier, "panel.stations", animated)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onToggleFavorites) { Icon(Icons.Filled.Star, contentDescription = "favourites") }
            }
            stationPanel(
                Modifier.fillMaxWidth().weight(1f), scale, showScale, !layoutState.isLandscape, tuning, stations, selectedIndex, selectedIds,
                showAll, maxPresets, onLongPress, onSelectStation, onManualStation, activeKind, onSelectTarget,
            )
        }
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        if (layoutState.isLandscape) {
            // The width is chipWidth * maxWidth * 0.27, clamped to 230 .. max(230, 0.4 * maxWidth)
            // dp. For example, 1000 dp and chipWidth 1 give 270 dp. maxOf keeps the range valid
            // below 575 dp, where 0.4 * maxWidth is under 230 and coerceIn would throw.
            val width = (tuning.chipWidth * maxWidth.value * 0.27f).coerceIn(230f, maxOf(230f, maxWidth.value * 0.4f))
            Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy((14f * scale).dp)) {
                // The main panel takes the width left after the fixed side panel and the 14 *
                // scale gap.
                main(Modifier.weight(1f).fillMaxHeight())
                side(Modifier.width(width.dp).fillMaxHeight())
            }
        } else {
            // heightIn(max) lets a short station panel take less than 48 %. The weighted main
            // panel takes the rest.
            val sideHeight = maxHeight * 0.48f
            Column(modifier = Modifier.fillMaxSize()) {
                main(Modifier.fillMaxWidth().weight(1f))
                side(Modifier.fillMaxWidth().heightIn(max = sideHeight))
            }
        }
    }
}

/**
 * A bottom sheet that slides a full height in and out, at most 560 dp high, with its content
 * scrolling inside.
 */
@Composable
private fun MenuSheet(scale: Float, visible: Boolean, title: String?, bottomInset: Float, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = visible, enter = slideInVertically { it } + fadeIn(), exit = slideOutVertically { it } + fadeOut()) {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = (12f * scale).dp).padding(bottom = bottomInset.dp).heightIn(max = 560.dp),
                shape = RoundedCornerShape(topStart = (20f * scale).dp, topEnd = (20f * scale).dp),
                tonalElevation = 3.dp,
                shadowElevation = 8.dp,
            ) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding((16f * scale).dp)) {
                    if (title != null) {
                        Text(title, fontSize = (20f * scale).sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height((8f * scale).dp))
                    }
                    content()
                    // The close button always comes last, after content.
                    TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("Закрыть", fontSize = (15f * scale).sp) }
                }
            }
        }
    }
}

@Composable
private fun ChoiceRow(scale: Float, title: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    Text(title, fontSize = (15f * scale).sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(top = (8f * scale).dp))
    Row(horizontalArrangement = Arrangement.spacedBy((8f * scale).dp), modifier = Modifier.horizontalScroll(rememberScrollState())) {
        // A selected value outside the options' range marks no chip.
        options.forEachIndexed { index, label ->
            FilterChip(selected = index == selected, onClick = { onSelect(index) }, label = { Text(label, fontSize = (14f * scale).sp) })
        }
    }
}

@Composable
private fun SwitchRow(scale: Float, title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = (4f * scale).dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), fontSize = (16f * scale).sp)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

@Composable
private fun MenuAction(scale: Float, icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String?, highlighted: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = (10f * scale).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        Column(modifier = Modifier.padding(start = (12f * scale).dp)) {
            Text(title, fontSize = (16f * scale).sp, fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal)
            // A null or blank subtitle leaves out the second line.
            if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = (13f * scale).sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * The main menu of the radio screen, a sheet from the bottom: the theme (light or dark, or
 * automatic), the layout (classic, list, panel), the station list (onStationList), the settings
 * (onOpenSettings), an information row (infoTitle and infoText, highlighted when infoHighlighted,
 * a tap reports onInfo) and, when diagnosticsAvailable, the diagnostics switch.
 */
@Composable
fun radioMenu(
    scale: Float,
    visible: Boolean,
    showHeader: Boolean,
    bandLabel: String,
    themeMode: Int,
    onSelectTheme: (Int) -> Unit,
    autoTheme: Boolean,
    onSetAutoTheme: (Boolean) -> Unit,
    layoutMode: Int,
    onSelectLayoutMode: (Int) -> Unit,
    onStationList: () -> Unit,
    onOpenSettings: () -> Unit,
    infoTitle: String,
    infoHighlighted: Boolean,
    infoText: String,
    onInfo: () -> Unit,
    diagnosticsAvailable: Boolean,
    diagnosticsShown: Boolean,
    onSetDiagnostics: (Boolean) -> Unit,
    bottomInset: Float,
    onDismiss: () -> Unit,
) {
    // The header line appears only with showHeader.
    MenuSheet(scale, visible, if (showHeader) "Меню · $bandLabel" else null, bottomInset, onDismiss) {
        Column(modifier = Modifier.testTag("radio.menu")) {
            // themeMode 0 marks Light and any other value marks Dark. A pick reports the chip
            // index, 0 or 1.
            ChoiceRow(scale, "Тема", listOf("Светлая", "Тёмная"), if (themeMode == 0) 0 else 1, onSelectTheme)
            SwitchRow(scale, "Автоматическая тема", autoTheme, onSetAutoTheme)
            // The chip index is the layout mode: 0 classic, 1 list, 2 panel.
            ChoiceRow(scale, "Вид", listOf("Классический", "Список", "Панель"), layoutMode, onSelectLayoutMode)
            HorizontalDivider(modifier = Modifier.padding(vertical = (8f * scale).dp))
            MenuAction(scale, Icons.Filled.List, "Список станций", bandLabel, false, onStationList)
            MenuAction(scale, Icons.Filled.Settings, "Настройки", null, false, onOpenSettings)
            // A blank infoTitle hides the information row.
            if (infoTitle.isNotBlank()) {
                MenuAction(scale, Icons.Filled.Refresh, infoTitle, infoText, infoHighlighted, onInfo)
            }
            // The diagnostics switch appears only when diagnostics are available.
            if (diagnosticsAvailable) {
                SwitchRow(scale, "Диагностика", diagnosticsShown, onSetDiagnostics)
            }
        }
    }
}

/**
 * The layout editor over the radio screen: ElementSettingsScreen picks the element (editingKind,
 * its list opened from the selector) and sizes it in the draft tuning, "all elements" scaling the
 * tuning it started from; SYSTEM_BAR picks the system bar side (systemBarInset, reported to
 * onSetSystemBarInset). The panel is dragged by its header within the screen. "Как в режиме"
 * copies a saved mode's tuning (onApplyPreset with the mode). Saving needs unlocked; reset, cancel
 * and save report their callbacks.
 */
@Composable
fun tuningEditor(
    scale: Float,
    darkTheme: Boolean,
    landscape: Boolean,
    mode: Int,
    editingKind: ElementKind,
    onSelectKind: (ElementKind) -> Unit,
    tuning: LayoutTuning,
    onTuningChange: (LayoutTuning) -> Unit,
    onApplyPreset: (Int) -> Unit,
    unlocked: Boolean,
    systemBarInset: Int,
    onSetSystemBarInset: (Int) -> Unit,
    bottomInset: Float,
    onReset: () -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
) {
    val kindListOpen = remember { mutableStateOf(false) }
    // The drag offset is remembered across recomposition but starts at zero each time the editor
    // enters composition.
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val panelAnchor = remember { mutableStateOf(Offset.Zero) }
    val areaSize = remember { mutableStateOf(Size.Zero) }
    // "All elements" scales the tuning held when that entry was picked; the scale starts at 1.
    val scaleBase = remember(editingKind) { mutableStateOf(tuning) }
    val overallScale = remember(editingKind) { mutableFloatStateOf(1f) }
    // The edge limit is 24 * scale dp in pixels, in the same unit as the drag offset and area
    // size.
    val edgeLimit = with(LocalDensity.current) { (24f * scale).dp.toPx() }
    // onSizeChanged reports the area in pixels, which ElementSettingsScreen receives as areaSize.
    Box(modifier = Modifier.fillMaxSize().onSizeChanged { areaSize.value = it.toSize() }, contentAlignment = if (landscape) Alignment.BottomEnd else Alignment.BottomCenter) {
        // onGloballyPositioned comes before the offset in the chain, so the anchor excludes the
        // drag offset.
        Surface(
            modifier = Modifier.onGloballyPositioned { panelAnchor.value = it.positionInParent() }
                .offset { IntOffset(dragOffset.value.x.roundToInt(), dragOffset.value.y.roundToInt()) }
                .then(if (landscape) Modifier.width((420f * scale).dp) else Modifier.fillMaxWidth())
                .padding((10f * scale).dp).padding(bottom = bottomInset.dp).testTag("radio.tuningEditor"),
            shape = RoundedCornerShape((18f * scale).dp),
            color = panelColor(darkTheme, false).copy(alpha = 0.96f),
            shadowElevation = 8.dp,
        ) {
            Column(modifier = Modifier.padding(bottom = (14f * scale).dp)) {
                val panel = ElementSettingsScreen(
                    scale, dragOffset, areaSize, edgeLimit, panelAnchor, textColor(darkTheme).value.toLong(),
                    MaterialTheme.colorScheme.primary.value.toLong(), darkTheme, ElementKind.values().toList(), editingKind,
                    onSelectKind, kindListOpen, onTuningChange, tuning, scaleBase, overallScale, systemBarInset, onSetSystemBarInset,
                )
                // The settings area has a fixed height of 300 * scale dp in landscape and 360 *
                // scale in portrait.
                Box(modifier = Modifier.height(((if (landscape) 300f else 360f) * scale).dp)) {
                    Composer.forRuntime(panel).invoke(currentComposer, 0)
                }
                Row(modifier = Modifier.padding(horizontal = (18f * scale).dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy((6f * scale).dp)) {
                    // Modes 0..2 are offered except the one being edited. Labels count from 1, so
                    // editing mode 0 offers buttons for modes 2 and 3.
                    for (preset in 0..2) {
                        if (preset != mode) {
                            TextButton(onClick = { onApplyPreset(preset) }) { Text("Как в режиме ${preset + 1}", fontSize = (13f * scale).sp) }
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = (18f * scale).dp), horizontalArrangement = Arrangement.spacedBy((8f * scale).dp, Alignment.End)) {
                    TextButton(onClick = onReset) { Text("Сброс") }
                    OutlinedButton(onClick = onCancel) { Text("Отмена") }
                    // Save is disabled until unlocked. Reset and cancel are always available.
                    Button(onClick = onSave, enabled = unlocked) { Text("Сохранить") }
                }
            }
        }
    }
}

/** The busy spinner of a card, size dp wide while visible; dimmed while not enabled. */
@Composable
fun loadingIndicator(size: Float, enabled: Boolean, visible: Boolean) {
    if (visible) {
        // The stroke is a tenth of the size. For example, 40 dp gives 4 dp.
        CircularProgressIndicator(
            modifier = Modifier.size(size.dp),
            color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
            strokeWidth = (size / 10f).dp,
        )
    }
}

/**
 * The signal level of a station card: four bars rising to height dp, the first level of them
 * filled (level 0 to 4); compact bars stand closer together, selected draws them in the light
 * text colour of the selected card.
 */
@Composable
fun signalLevel(level: Int, scale: Float, height: Float, compact: Boolean, selected: Boolean) {
    val filled = if (selected) Color(0xFFECEFF3) else MaterialTheme.colorScheme.primary
    // Empty bars use the filled colour at 24 % alpha.
    val empty = filled.copy(alpha = 0.24f)
    val bar = 4f * scale
    val gap = (if (compact) 1.5f else 3f) * scale
    // The width is four bars plus three gaps. At scale 1 this is 16 + 9 = 25 dp, or 16 + 4.5 =
    // 20.5 dp when compact.
    Canvas(modifier = Modifier.width((bar * 4 + gap * 3).dp).height(height.dp)) {
        val w = bar.dp.toPx()
        val step = w + gap.dp.toPx()
        for (i in 0 until 4) {
            // Bar i is (i + 1) / 4 of the height: 25, 50, 75 and 100 %.
            val h = size.height * (i + 1) / 4f
            // Bars below level are filled. A level of 0 or below fills none, and 4 or more fills
            // all.
            drawRect(if (i < level) filled else empty, Offset(i * step, size.height - h), androidx.compose.ui.geometry.Size(w, h))
        }
    }
}

/** The layout mode button of the dashboard card: the icon of mode (the list for the list layouts), highlighted in the accent colour; a tap reports onClick. */
@Composable
fun modeSelector(scale: Float, highlighted: Boolean, mode: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size((44f * scale).dp).testTag("dashboard.mode")) {
        // Modes 1 and 2 show the list icon. Every other mode shows the menu icon.
        Icon(
            if (mode == 1 || mode == 2) Icons.Filled.List else Icons.Filled.Menu,
            contentDescription = "layout",
            tint = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.size((26f * scale).dp),
        )
    }
}

/** A card of the dashboard: a rounded surface holding content in a column, framed while selected and dimmed while not enabled. */
@Composable
fun card(modifier: Modifier, enabled: Boolean, selected: Boolean, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (enabled) 1f else 0.6f),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(modifier = Modifier.padding(12.dp), content = content)
    }
}

/** A box of width by height dp holding content. */
@Composable
fun sizedContent(modifier: Modifier, width: Float, height: Float, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    Box(modifier = modifier.size(width.dp, height.dp), content = content)
}

/**
 * One chip of a row of chips: text in a rounded surface of height dp taking its share of the row
 * (at least width dp), filled with color while checked, text in tint; a tap reports onClick while
 * enabled.
 */
@Composable
fun androidx.compose.foundation.layout.RowScope.stationChip(text: String, width: Float, height: Float, enabled: Boolean, color: Long, tint: Long, checked: Boolean, onClick: () -> Unit) {
    val fill = Color(color.toULong())
    // weight takes a share of the row, and widthIn(min) can push the row wider than its share.
    // Unchecked chips use the fill at 16 % alpha. When not enabled, the chip takes no clicks.
    Surface(
        modifier = Modifier.weight(1f).widthIn(min = width.dp).height(height.dp).clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape((height / 2f).dp),
        color = if (checked) fill else fill.copy(alpha = 0.16f),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The text is 0.36 of the height. For example, 40 dp gives 14.4 sp.
            Text(text, color = Color(tint.toULong()), fontSize = (height * 0.36f).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The track of a gauge: a rounded bar thickness dp high, from startColor to endColor. */
@Composable
fun gaugeTrack(thickness: Float, startColor: Long, endColor: Long, modifier: Modifier) {
    // A corner radius of half the thickness gives round ends.
    Box(
        modifier = modifier.fillMaxWidth().height(thickness.dp)
            .background(androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong()))), RoundedCornerShape((thickness / 2f).dp)),
    )
}

/** The indicator of a gauge: a dot size dp wide in fillColor, ringed in ringColor. */
@Composable
fun gaugeIndicator(size: Float, fillColor: Long, ringColor: Long, modifier: Modifier) {
    // The ring is an eighth of the size, so 16 dp gives 2 dp. The border wraps the background, so
    // the ring is drawn over the fill.
    Box(
        modifier = modifier.size(size.dp).border(BorderStroke((size / 8f).dp, Color(ringColor.toULong())), androidx.compose.foundation.shape.CircleShape)
            .background(Color(fillColor.toULong()), androidx.compose.foundation.shape.CircleShape),
    )
}

/** The arrow of a drop-down, scale sized: down while closed, up while expanded. */
@Composable
fun dropdownIcon(scale: Float, expanded: Boolean) {
    Icon(
        if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        modifier = Modifier.size((24f * scale).dp),
    )
}

/** A toggleable surface: clipped to its shape, filled and bordered; onClick gets the new state. */
@Composable
fun styledSurface(modifier: Modifier, interactionSource: MutableInteractionSource, shape: Shape, active: Boolean, style: TextStyle, border: BorderStroke?, color: Brush, enabled: Boolean, onClick: (Boolean) -> Unit) {
    ProvideTextStyle(style) {
        // Clipping first keeps the fill and any ripple inside shape. toggleable passes !active to
        // onClick, and its null indication shows no ripple.
        Box(modifier.clip(shape).background(color, shape).then(if (border != null) Modifier.border(border, shape) else Modifier)
            .toggleable(active, interactionSource, null, enabled, onValueChange = onClick))
    }
}
