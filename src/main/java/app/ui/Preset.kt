package app.ui

/**
 * A custom (manual) FM station: frequency in 0.1 MHz (875..1080). Kotlin calls it Preset and Java
 * StationRecord; as a station it is band 1 with the preset's id as its service id.
 */
data class Preset(
    val id: Int,
    @JvmField val frequency: Int,
    val name: String,
    val key: String,
) {
    fun stationId(): Int = id

    /**
     * Band 1 is the band that the frequency display shows in MHz. The preset id serves as both
     * station id and service id.
     */
    fun toStation(): Station = Station(id, name, frequency, 1, id, key)

    fun asStation(): Station = toStation()
}
