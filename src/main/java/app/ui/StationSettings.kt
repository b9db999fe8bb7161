package app.ui

/**
 * The station settings as stored (StationSettingsKeys): favourite station ids, the four switches in
 * key order, and the list mode (0, or 1 for the second list layout).
 */
data class StationSettings(
    @JvmField val ids: Set<Int>,
    @JvmField val firstToggle: Boolean,
    @JvmField val secondToggle: Boolean,
    @JvmField val thirdToggle: Boolean,
    @JvmField val fourthToggle: Boolean,
    @JvmField val listMode: Int,
)
