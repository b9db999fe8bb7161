package app.ui

/**
 * A station of the dongle's list or a custom one: band 0 AM (frequency in kHz), 1 FM (frequency
 * in 0.1 MHz), 2 DAB (frequency = channel index). Java reads the properties as fields, and reads
 * the band also as type, and the three sort keys (band, service id, key) as fields.
 */
data class Station(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val frequency: Int,
    @JvmField val band: Int,
    @JvmField val serviceId: Int,
    @JvmField val key: String,
) {
    /**
     * type, primaryField and kind all repeat band; body values are recomputed by copy, so they
     * stay in step.
     */
    @JvmField val type: Int = band
    @JvmField val primaryField: Comparable<*> = band
    @JvmField val secondaryField: Comparable<*> = serviceId
    @JvmField val tertiaryField: Comparable<*> = key

    val kind: Int get() = band

    /**
     * In copy, a set mask bit keeps the station's own value, and a null name also keeps it.
     * Example: mask 5 keeps id and frequency and takes the new name.
     */
    companion object {
        /** The data-class copy as the Java code calls it: mask bits 0..2 keep id, name, frequency. */
        @JvmStatic
        fun copy(station: Station, id: Int, name: String?, frequency: Int, mask: Int): Station = station.copy(
            id = if (mask and 1 != 0) station.id else id,
            name = if (mask and 2 != 0 || name == null) station.name else name,
            frequency = if (mask and 4 != 0) station.frequency else frequency,
        )
    }
}
