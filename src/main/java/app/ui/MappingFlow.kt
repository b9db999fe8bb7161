/*
 * Maps each value from a preferences flow before passing it to a downstream collector, with the
 * integer mode choosing the mapping: 0 unwraps DataStore's internal state wrapper, 1 builds
 * StationSettings, and any other value builds StartupState. Each emit casts its input to the type
 * its mode expects, so a mismatched value throws ClassCastException. The suppressions permit use
 * of DataStore's internal State classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Unwraps the store state into its data
                when (val fTVar = value as androidx.datastore.core.State<*>) {
                    is ReadException<*> -> throw fTVar.readException
                    is Data<*> -> delegate.emit(fTVar.value)
                    is UnInitialized, is Final<*> -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            1 -> {
                val configReader = value as Preferences
                val set = configReader[StationSettingsKeys.idsKey] ?: emptySet()
                val set3 = ArrayList<Int>()
                // Ids are stored as strings; one that doesn't parse, such as "12a", is dropped,
                // while "12" becomes 12.
                for (str in set) {
                    val id = str.toIntOrNull()
                    if (id != null) {
                        set3.add(id)
                    }
                }

                // Every toggle reads as false when its key is missing.
                val z2 = configReader[StationSettingsKeys.firstToggleKey] ?: false
                val zBooleanValue2 = configReader[StationSettingsKeys.secondToggleKey] ?: false
                val zBooleanValue3 = configReader[StationSettingsKeys.thirdToggleKey] ?: false
                val zBooleanValue4 = configReader[StationSettingsKeys.fourthToggleKey] ?: false

                // Only mode 1 is kept, anything else falls back to 0
                val listMode = (configReader[StationSettingsKeys.modeKey] ?: 0).takeIf { it == 1 } ?: 0

                // Converting to a set collapses duplicates, so "7" and "07" yield a single id 7.
                delegate.emit(StationSettings(set3.toSet(), z2, zBooleanValue2, zBooleanValue3, zBooleanValue4, listMode))
            }
            else -> {
                // Reached for any mode other than 0 or 1.
                val configReader2 = value as Preferences
                // Falls back to the older boolean key when the mode key is unset
                val iIntValue = configReader2[AppSettings.radioLayoutModeKey]
                    ?: if (configReader2[AppSettings.dashboardLayoutKey] == true) 1 else 0
                val z3 = configReader2[AppSettings.autostartOnUsbKey] ?: false
                // A stored theme value is clamped, so 5 becomes 2; only when the key is absent
                // does the dark flag pick 1 or 0.
                val iClamp = configReader2[AppSettings.themeModeKey]?.coerceIn(0, 2)
                    ?: if (configReader2[AppSettings.themeDarkKey] == true) 1 else 0
                // A missing size mode reaches toUiSizeMode as 0, and the three layout strings go
                // to StringDecoder.parse even when null.
                val uiSizeMode = AppSettings.toUiSizeMode(configReader2[AppSettings.uiSizeModeKey] ?: 0)
                val primaryLayout = StringDecoder.parse(configReader2[StringDecoder.primaryLayoutKey])
                val secondaryLayout = StringDecoder.parse(configReader2[StringDecoder.secondaryLayoutKey])
                val tertiaryLayout = StringDecoder.parse(configReader2[StringDecoder.tertiaryLayoutKey])
                // Clamping comes after the fallback, so a stored layout mode of -3 becomes 0 and 7
                // becomes 2.
                val iD = iIntValue.coerceIn(0, 2)
                val z4 = configReader2[AppSettings.twoRowStationListKey] ?: false
                val z5 = configReader2[AppSettings.showStatusKey] ?: false
                val z6 = configReader2[AppSettings.showNavKey] ?: false
                // Nav edge override defaults to 0 and is clamped to 0..3.
                val iD2 = (configReader2[AppSettings.navEdgeOverrideKey] ?: 0).coerceIn(0, 3)
                // Smart wake is forced off whenever autostart on USB is on, regardless of its own
                // stored value.
                val zBooleanValue = !z3 && (configReader2[AppSettings.smartWakeKey] ?: false)
                delegate.emit(
                    StartupState(iClamp, uiSizeMode, primaryLayout, secondaryLayout, tertiaryLayout, iD, z4, z5, z6, iD2, z3, zBooleanValue)
                )
            }
        }
    }
}
