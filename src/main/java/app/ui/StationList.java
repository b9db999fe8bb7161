package app.ui;

import java.util.List;

/**
 * The media browser's state (StationListProvider.getStations): the current station, the browsable
 * stations and the PlaybackStateCompat state. RadioBrowserService reads it as RadioBrowserState.
 */
public final class StationList {
    /**
     * current is kept apart from stations; nothing here checks that it is one of them.
     */
    public final StationItem current;
    public final List<StationItem> stations;
    public final int playbackState;

    public StationList(StationItem current, List<StationItem> stations, int playbackState) {
        this.current = current;
        this.stations = stations;
        this.playbackState = playbackState;
    }
}
