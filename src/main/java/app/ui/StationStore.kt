/*
 * Saves station data as JSON text in private SharedPreferences and reads it back. load returns the
 * saved station list with the map from station key to dongle id, and readStations rebuilds Station
 * objects from the array text. The custom-station functions do the same for Preset entries in a
 * separate preferences file. Each writer uses the field names its reader expects, so a saved list
 * loads back in the same order.
 */
package app.ui

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The station list that the service saved last ("stations_pref": "station_list", a JSON array of
 * stations) with the id the dongle mapped to each station key ("station_ids", a JSON object).
 */
object StationStore {
    private const val PREFS = "stations_pref"
    private const val STATIONS = "station_list"
    private const val IDS = "station_ids"

    @JvmStatic
    fun load(context: Context): Pair<List<Station>, Map<String, Int>> {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val ids = HashMap<String, Int>()
        // With no saved map, ids stays empty. Malformed JSON here throws JSONException out of
        // load.
        prefs.getString(IDS, null)?.let { text ->
            val json = JSONObject(text)
            json.keys().forEach { key -> ids[key] = json.getInt(key) }
        }
        // A missing list gives an empty list, so a first launch returns two empty results.
        return readStations(prefs.getString(STATIONS, null)) to ids
    }

    @JvmStatic
    fun save(context: Context, stations: List<Station>, ids: Map<String, Int>) {
        val array = JSONArray()
        stations.forEach { station ->
            array.put(
                JSONObject().put("id", station.id).put("name", station.name).put("frequency", station.frequency)
                    .put("band", station.band).put("serviceId", station.serviceId).put("key", station.key)
            )
        }
        // Both keys are written in one edit. apply updates memory at once and writes the file in
        // the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(STATIONS, array.toString())
            .putString(IDS, JSONObject(ids as Map<*, *>).toString())
            .apply()
    }

    @JvmStatic
    fun readStations(text: String?): List<Station> {
        if (text == null) return emptyList()
        val array = JSONArray(text)
        // Indices 0 until length keep the stored order, and an empty array gives an empty list.
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            // getInt and getString throw when a field is missing, so one bad entry makes the whole
            // read fail.
            Station(
                item.getInt("id"), item.getString("name"), item.getInt("frequency"),
                item.getInt("band"), item.getInt("serviceId"), item.getString("key"),
            )
        }
    }
}

/** The custom (manual) FM stations ("manual_stations_pref": "manual_station_list", a JSON array). */
fun loadCustomStations(context: Context): List<Preset> {
    // With no stored text, this returns an empty list before any parsing.
    val text = context.getSharedPreferences("manual_stations_pref", Context.MODE_PRIVATE)
        .getString("manual_station_list", null) ?: return emptyList()
    val array = JSONArray(text)
    return (0 until array.length()).map { index ->
        val item = array.getJSONObject(index)
        Preset(item.getInt("id"), item.getInt("frequency"), item.getString("name"), item.getString("key"))
    }
}

/** Stores the custom stations where loadCustomStations reads them. */
fun saveCustomStations(context: Context, presets: List<Preset>) {
    val array = JSONArray()
    presets.forEach { preset ->
        array.put(
            JSONObject().put("id", preset.id).put("frequency", preset.frequency)
                .put("name", preset.name).put("key", preset.key)
        )
    }
    // Replaces the whole stored list. An empty presets list is stored as an empty array.
    context.getSharedPreferences("manual_stations_pref", Context.MODE_PRIVATE).edit()
        .putString("manual_station_list", array.toString()).apply()
}
