/*
 * Composes the inside of the settings panel. PremiumSettingsPanel draws a dimming scrim and a
 * sized, bordered panel whose scrolling column holds the interface, system bars, launch and
 * favourites sections through AppScopes. InterfaceRows fills the interface section, and ChipLabel
 * and SectionCardColumn supply the inner content for AppScopes chips and section cards. The panel
 * reads its visibility and fade from state objects. Every choice the user makes leaves only
 * through the callbacks in the content objects, carrying a mode index or a flag.
 */
@file:JvmName("SettingsSectionParts")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Treats the Long as the bits of Compose's packed colour value, not as an ARGB int.
 */
private fun color(value: Long): Color = Color(value.toULong())

/** The label of AppScopes.chipButton, centred; white on the selected (accent) chip. */
@Composable
fun ChipLabel(scale: Float, selected: Boolean, contentColor: Long, text: String) {
    // fillMaxSize makes the label fill the box the chip provides, so centring applies across the
    // whole chip.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // One line with an ellipsis keeps long labels from growing the chip's height.
        Text(
            text = text,
            color = if (selected) Color.White else color(contentColor).copy(alpha = 0.86f),
            fontSize = (13f * scale).sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The column inside AppScopes.sectionCard's surface that holds the section's rows. */
@Composable
fun SectionCardColumn(scale: Float, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = (6f * scale).dp, vertical = (6f * scale).dp),
        content = content,
    )
}

/**
 * The rows of the interface section: the UI size chips (0 automatic, 1 compact, 2 large, the modes
 * AppSettings.toUiSizeMode keeps), the two-row station list switch and the layout editor entry.
 */
@Composable
fun InterfaceRows(rows: InterfaceContent) {
    val scale = rows.scale
    val darkTheme = rows.darkTheme
    // The section's title and subtitle come first, above the chip row.
    AppScopes.titleSubtitle(
        scale, darkTheme, "Размер интерфейса", "Масштаб текста и элементов на экране",
        Composer.of(currentComposer), 0
    )
    // Chips are spaced 8 dp apart, times scale; at scale 1.25 the gap is 10 dp.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = (8f * scale).dp, vertical = (6f * scale).dp),
        horizontalArrangement = Arrangement.spacedBy((8f * scale).dp),
    ) {
        // The index of each label is the mode it selects. Tapping the third label calls
        // onSelectUiSizeMode(2), so this order must match the modes 0, 1 and 2.
        val labels = arrayOf("Авто", "Компактный", "Крупный")
        for (mode in labels.indices) {
            // A for-loop variable is a fresh value on each pass, so each chip's lambda reports its
            // own index.
            val onClick: () -> Unit = { rows.onSelectUiSizeMode.invoke(mode) }
            // A chip is selected when its index equals rows.uiSizeMode. The Row's scope is passed
            // along as this.
            AppScopes.chipButton(
                scale, 0, 0, labels[mode], Composer.of(currentComposer), onClick, this,
                rows.uiSizeMode == mode, !darkTheme
            )
        }
    }
    AppScopes.settingsDivider(scale, darkTheme, Composer.of(currentComposer), 0)
    // The toggle shows rows.twoRowStationList and reports changes through onSetTwoRowStationList.
    // Its colour is one of two constants chosen by the theme.
    AppScopes.toggleRow(
        scale, darkTheme, null, Graphics.color(if (darkTheme) 4278879487L else 4278221567L),
        "Список станций в два ряда", "Показывает больше станций на экране",
        rows.twoRowStationList, rows.onSetTwoRowStationList, Composer.of(currentComposer), 0, 0
    )
    AppScopes.settingsDivider(scale, darkTheme, Composer.of(currentComposer), 0)
    // Always enabled, and with an empty subtitle SettingsFooter shows only the title.
    SettingsFooter(scale, darkTheme, "Редактор расположения элементов", true, "", { rows.onOpenLayoutEditor.invoke() })
}

/**
 * The settings panel of AppScopes.premiumSettings: a scrim that dismisses the panel once it is
 * shown, and the bordered panel, sized by AppScopes.panelSize, with an optional header and the
 * interface, system bars, launch and favourites sections in a scrolling column.
 */
@Composable
fun PremiumSettingsPanel(panel: PremiumSettingsContent) {
    // Comparing with true makes a null or non-Boolean value count as hidden.
    val shown = (panel.shown as MutableState<*>).value == true
    // The value must be a Float; any other type makes this cast throw.
    val alpha = ((panel.alpha as State<*>).value as Float)
    // Remembered, so the scrim keeps one interaction source across recompositions. The scrim shows
    // no ripple because indication is null.
    val interactionSource = remember { MutableInteractionSource() }
    // The scrim's darkness follows the fade: at alpha 0.5 the black is 0.225 opaque. Taps dismiss
    // only while shown, so a tap during a fade does nothing.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.45f * alpha))
            .clickable(interactionSource = interactionSource, indication = null, enabled = shown) {
                panel.onDismiss.invoke()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Built from the constraints in dp. The flag is true from 840 dp of width upward.
        val window = WindowInfo(maxWidth.value, maxHeight.value, maxWidth.value >= 840f)
        val size = AppScopes.panelSize(window, panel.scale, 420f, 16f, panel.inset)
        // From here on the panel uses the scale panelSize returned, not panel.scale.
        val scale = size.scale
        val darkTheme = panel.darkTheme
        val shape = RoundedCornerShape((24f * scale).dp)
        // The bottom padding lifts the panel by the inset.
        Column(
            modifier = Modifier
                .padding(bottom = panel.inset.dp)
                .width(size.width.dp)
                .height(size.height.dp)
                .clip(shape)
                .background(color(panel.panelColor))
                .border((1f * scale).dp, color(panel.borderColor), shape)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        ) {
            // The header is optional. Its close tile, like the scrim, dismisses only while shown.
            if (panel.header) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = (18f * scale).dp, vertical = (12f * scale).dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Настройки",
                        modifier = Modifier.weight(1f),
                        color = color(panel.contentColor),
                        fontSize = (20f * scale).sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Box(
                        modifier = Modifier
                            .size((36f * scale).dp)
                            .clip(RoundedCornerShape((12f * scale).dp))
                            .background(color(panel.accent).copy(alpha = 0.14f))
                            .clickable(enabled = shown) { panel.onDismiss.invoke() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.size((20f * scale).dp),
                            tint = color(panel.accent),
                        )
                    }
                }
            }
            // weight(1f) gives the scrolling column all the height left below the header, so only
            // the sections scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = (14f * scale).dp)
                    .let { AppScopes.scrollable(it, rememberScrollState()) },
            ) {
                // The sections are composed in this fixed order, each given the panel's values and
                // callbacks for its settings.
                AppScopes.interfaceSection(
                    scale, darkTheme, panel.sizeMode, panel.twoRow, panel.onSelectUiSizeMode,
                    panel.onOpenLayoutEditor, panel.onSetTwoRowStationList, Composer.of(currentComposer), 0
                )
                AppScopes.systemBarsSection(
                    scale, darkTheme, panel.showStatusBar, panel.showNavBar, panel.onSetShowStatusBar,
                    panel.onSetShowNavBar, Composer.of(currentComposer), 0
                )
                AppScopes.launchSection(
                    scale, darkTheme, panel.autoLaunch, panel.launchInBackground, panel.onSetAutoLaunch,
                    panel.onSetLaunchInBackground, Composer.of(currentComposer), 0
                )
                AppScopes.favoritesSection(
                    scale, darkTheme, panel.trueBlack, panel.showOnlyFavorites, panel.hideOtherStations,
                    panel.steeringOnlyFavorites, panel.quickFavoritesButton, panel.favoriteAddMethod,
                    panel.favoriteStyle, panel.onSetShowOnlyFavorites, panel.onSetHideOtherStations,
                    panel.onSetSteeringOnlyFavorites, panel.onSetQuickFavoritesButton, panel.onSetFavoriteAddMethod,
                    Composer.of(currentComposer), 0, 0
                )
                // Leaves space after the last section at the end of the scroll.
                Spacer(modifier = Modifier.height((12f * scale).dp))
            }
        }
    }
}
