package app.ui

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * DataStore keys of the station settings (read into StationSettings by MappingFlow): the favourite
 * station ids (as strings), four switches and the list mode.
 */
object StationSettingsKeys {
    /**
     * Ids are stored as strings because DataStore preferences offer only a string-set key for
     * sets; readers turn them back into Int.
     */
    @JvmField val idsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("station_favorite_ids")
    /**
     * Renaming any key name leaves values already saved under the old name unread.
     */
    @JvmField val firstToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("station_toggle_1")
    @JvmField val secondToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("station_toggle_2")
    @JvmField val thirdToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("station_toggle_3")
    @JvmField val fourthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("station_toggle_4")
    @JvmField val modeKey: Preferences.Key<Int> = intPreferencesKey("station_list_mode")
}
