package app.ui

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** One program of the dongle's program list: the station and its signal level (0..100). */
data class ComponentInfo(val station: Station, val level: Int)

/** The program list kept for the service, observed as a whole; null until a list is stored. */
class ComponentDao {
    private val all = MutableStateFlow<List<ComponentInfo>?>(null)

    fun observeAll(): Flow<List<ComponentInfo>?> = all

    fun replaceAll(list: List<ComponentInfo>) {
        // toList copies the list, so later changes to the caller's list never reach observers.
        // StateFlow skips a new list equal to the stored one.
        all.value = list.toList()
    }
}

/** The app's program-list store, one per process. */
class ComponentHolder private constructor(val context: Context) {
    val components: ComponentDao = ComponentDao()

    companion object {
        @Volatile private var instance: ComponentHolder? = null

        @JvmStatic
        fun get(context: Context): ComponentHolder = instance ?: synchronized(this) {
            // The second null check inside the lock stops two racing first calls from making two
            // stores. The application context is kept, or context itself when there is none.
            instance ?: ComponentHolder(context.applicationContext ?: context).also { instance = it }
        }
    }
}

/** The upstream flow without its first skip values. */
class FlowStep<T>(private val upstream: Flow<T>, private val skip: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var seen = 0
        // The first skip values are counted and dropped. seen stops growing at skip, and a skip of
        // 0 or below passes every value.
        upstream.collect { value ->
            if (seen >= skip) collector.emit(value) else seen++
        }
    }
}

object FlowOps {
    /** The flow without consecutive equal values. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/**
 * Settings of the program list: the lowest signal level shown, the order (0 name, 1 frequency,
 * 2 signal level), the bands shown (0 all, else only that band + 1: 1 AM, 2 FM, 3 DAB) and whether
 * the list is shown at all.
 */
data class ProgramListSettings(val minimumLevel: Float, val sortMode: Int, val filterMode: Int, val enabled: Boolean)

object SettingsRepository {
    @JvmField val minimumLevelKey = floatPreferencesKey("program_list_min_level")
    @JvmField val sortModeKey = intPreferencesKey("program_list_sort")
    @JvmField val filterModeKey = intPreferencesKey("program_list_filter")
    @JvmField val enabledKey = booleanPreferencesKey("program_list_enabled")

    /**
     * Missing keys default to level 0, name order, all bands and shown. distinctUntilChanged drops
     * changes to other preferences that leave these four values unchanged.
     */
    @JvmStatic
    fun observeSettings(context: Context): Flow<ProgramListSettings> = AppSettings.dataStore(context).data.map { prefs ->
        ProgramListSettings(
            prefs[minimumLevelKey] ?: 0f,
            prefs[sortModeKey] ?: 0,
            prefs[filterModeKey] ?: 0,
            prefs[enabledKey] ?: true,
        )
    }.distinctUntilChanged()
}

/** The program list made from the stored components, and whether it is shown. */
data class ParsedProgramInfoList(val programs: List<Station>, val enabled: Boolean)

/**
 * The stations of components at or above minimumLevel, of the band filterMode picks (0 all), in
 * sortMode's order; a station listed twice is kept once, at its best level.
 */
fun parseProgramInfoList(components: List<ComponentInfo>, minimumLevel: Double, sortMode: Int, filterMode: Int): List<Station> {
    val best = LinkedHashMap<Int, ComponentInfo>()
    for (component in components) {
        // A level equal to minimumLevel is kept. Levels are compared as Double, so a minimum of
        // 49.5 keeps levels from 50 up.
        if (component.level < minimumLevel) continue
        // filterMode picks band filterMode - 1. For example, 2 keeps only band 1.
        if (filterMode != 0 && component.station.band != filterMode - 1) continue
        val seen = best[component.station.id]
        // On an equal level the first entry seen stays. LinkedHashMap keeps first-insertion order,
        // and the stable sorts below keep that order for ties.
        if (seen == null || seen.level < component.level) best[component.station.id] = component
    }
    /**
     * Order 1 sorts by band, then frequency, then service id. Order 2 puts the strongest first.
     * Any other value sorts by name, ignoring case.
     */
    val sorted = when (sortMode) {
        1 -> best.values.sortedWith(compareBy({ it.station.band }, { it.station.frequency }, { it.station.serviceId }))
        2 -> best.values.sortedByDescending { it.level }
        else -> best.values.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.station.name })
    }
    return sorted.map { it.station }
}

/** Receives the parsed program lists; the last one is in [current]. */
object ProgramListCollector : FlowCollector<ParsedProgramInfoList> {
    /**
     * Null until the first list is emitted.
     */
    private val latest = MutableStateFlow<ParsedProgramInfoList?>(null)

    val current: StateFlow<ParsedProgramInfoList?> get() = latest

    override suspend fun emit(value: ParsedProgramInfoList) {
        // StateFlow skips a list equal to the one it already holds.
        latest.value = value
    }
}
