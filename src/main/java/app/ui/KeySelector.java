package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of the browser's station list: a station's frequency with its resolved FM frequency
 * applied (StationListProvider.resolveFrequency). Kind 24 is the only one built.
 */
public final class KeySelector extends LambdaBase2 implements Function1 {
    public final int kind;
    public final Map frequencies;

    public KeySelector(int kind, Map frequencies) {
        super(1);
        this.kind = kind;
        this.frequencies = frequencies;
    }

    @Override
    public final Object invoke(Object station) {
        // Boxed to serve as a Comparable key. The same station and map must give the same value
        // for the sort to be stable.
        return Integer.valueOf(StationListProvider.resolveFrequency((Station) station, this.frequencies));
    }
}
