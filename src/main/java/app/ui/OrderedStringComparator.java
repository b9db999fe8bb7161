package app.ui;

import java.util.Comparator;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * The comparators DabRadioController.findNextStation sorts with, picked by kind: 8 orders custom
 * stations (Preset) by frequency, then name; 9 orders favourite stations (Station) by their
 * effective FM frequency (the resolved one when it lies in 650..1100, else their own), then name.
 */
public final class OrderedStringComparator implements Comparator<Object> {
    public final int kind;

    public OrderedStringComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        // Any kind other than 8 is treated as 9.
        if (kind == 8) {
            Preset p = (Preset) a;
            Preset q = (Preset) b;
            int c = Integer.compare(p.frequency, q.frequency);
            // The name tie-break ignores case, so "radio" and "Radio" compare equal.
            return c != 0 ? c : p.getName().compareToIgnoreCase(q.getName());
        }
        Station s = (Station) a;
        Station t = (Station) b;
        int c = Integer.compare(effectiveFrequency(s), effectiveFrequency(t));
        return c != 0 ? c : s.name.compareToIgnoreCase(t.name);
    }

    private static int effectiveFrequency(Station station) {
        // A station missing from the map falls back to its own frequency.
        Integer resolved = DabRadioService.resolvedFrequencies.get(station.id);
        // Both bounds count, e.g. resolved 1100 is used but 1200 falls back to the station's own
        // frequency.
        return resolved != null && resolved >= 650 && resolved <= 1100 ? resolved : station.frequency;
    }
}
