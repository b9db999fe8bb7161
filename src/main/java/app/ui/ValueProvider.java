package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of the radio screen's state. Built with a tuning, it gives a new state holding
 * that tuning (the saveable tuning draft). Built with the station list, it computes the FM
 * stations as (station, frequency in MHz) pairs, in list order, for the derived station state;
 * frequency is the tuned frequency (in 0.1 MHz) when the state was created.
 */
public final class ValueProvider extends LambdaBase2 implements Function0 {
    public final int kind;
    public final LayoutTuning tuning;
    public final List items;
    public final int frequency;

    public ValueProvider(int kind, LayoutTuning tuning) {
        super(0);
        this.kind = kind;
        this.tuning = tuning;
        this.items = null;
        this.frequency = 0;
    }

    public ValueProvider(List items, int frequency) {
        super(0);
        this.kind = -1;
        this.tuning = null;
        this.items = items;
        this.frequency = frequency;
    }

    @Override
    public final Object invoke() {
        if (this.items == null) {
            return BundleMatcher.mutableStateOf(this.tuning);
        }
        ArrayList stations = new ArrayList();
        for (Object item : this.items) {
            Station station = (Station) item;
            // FM frequencies are given in tenths of MHz, from 87.5 to 108.0 MHz.
            if (station.band == 1 && 875 <= station.frequency && station.frequency < 1081) {
                stations.add(new Pair(station, station.frequency / 10.0f));
            }
        }
        return stations;
    }
}
