package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The key selectors station lists are sorted by (compareBy): band, then service id, then key. Lists
 * that order by frequency after the band use tieBreak (the service id, which orders the services of
 * one DAB channel) as the last key.
 */
public final class StationSortKeys {
    public static final Function1<Station, Comparable<?>> primary = station -> station.primaryField;
    public static final Function1<Station, Comparable<?>> secondary = station -> station.secondaryField;
    public static final Function1<Station, Comparable<?>> tertiary = station -> station.tertiaryField;
    /**
     * tieBreak is the same selector object as secondary, so both compare by secondaryField.
     */
    public static final Function1<Station, Comparable<?>> tieBreak = secondary;

    private StationSortKeys() {
    }
}
