/*
 * Builds the station list for the UI. getStations returns the StationList in cachedStations when
 * one is set. Otherwise it loads stations along with a map of frequency overrides, adds stored
 * preset records whose ids are new, and drops duplicate ids. It then sorts the stations, turns
 * each one into a StationItem through toStation and picks the current item from the last selected
 * id in shared preferences. resolveFrequency supplies the frequency used for both labels and keys.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.sequences.FilteringSequence;

public abstract class StationListProvider {
    public static final AtomicReference cachedStations = new AtomicReference(null);
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * For band 1 only, an entry in map under the station's id replaces the station's own frequency
     * when it falls within 875..1080. For example, 1081 is ignored and the stored frequency is
     * used. Other bands and missing entries also return station.frequency.
     */
    public static int resolveFrequency(Station station, Map map) {
        Integer num;
        int i = station.band;
        int i2 = station.frequency;
        if (i == 1 && (num = (Integer) map.get(station.id)) != null) {
            int intValue = num.intValue();
            if (875 > intValue || intValue >= 1081) {
                num = null;
            }
            if (num != null) {
                return num.intValue();
            }
        }
        return i2;
    }

    public static final StationList getStations(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object obj = cachedStations.get();
        if (obj != null) {
            return (StationList) obj;
        }
        Pair loaded = ClampMath.loadStationData(context);
        List list = (List) loaded.getFirst();
        Map map = (Map) loaded.getSecond();
        // The ids of the loaded stations go to idFilter; a FilteringSequence built with false
        // drops every record that the filter accepts.
        HashSet hashSet = new HashSet(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            hashSet.add(Integer.valueOf(((Station) it.next()).id));
        }
        List records = Intrinsics.getStationRecords(context);
        IterableAdapter adapter = new IterableAdapter(2, records);
        SetPredicate idFilter = new SetPredicate(hashSet, 1);
        FilteringSequence filter = new FilteringSequence(adapter, false, idFilter);
        RecordMapper noOp = RecordMapper.MAPPER;
        // The loaded stations come before the records, so the pass below keeps a loaded station
        // over a record with the same id.
        List combined = ListUtils.plus(list, SequenceUtilsKt.toList(new TransformingIterable(filter, noOp)));
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        // The first station seen for each id wins, and the order of the combined list is kept.
        for (Object obj2 : combined) {
            if (hashSet2.add(Integer.valueOf(((Station) obj2).id))) {
                arrayList.add(obj2);
            }
        }
        KeySelector frequencyKey = new KeySelector(24, map);
        // Stations are ordered by the primary key, then by frequencyKey, which is given the
        // override map, then by the tie-break key.
        Iterable sorted = ListUtils.sortedWith(arrayList, Intrinsics.compareBy(StationSortKeys.primary, frequencyKey, StationSortKeys.tieBreak));
        ArrayList arrayList2 = new ArrayList(IterablesKt.sizeOrDefault(sorted));
        Iterator it2 = sorted.iterator();
        while (it2.hasNext()) {
            arrayList2.add(toStation((Station) it2.next(), map));
        }
        // A missing preference reads as -1.
        int i = context.getSharedPreferences("stations_pref", 0).getInt("last_selected_station_id", -1);
        // The saved id is looked up in the loaded list first, not in the merged list, and then in
        // the preset records.
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj = null;
                break;
            }
            obj = it3.next();
            if (((Station) obj).id == i) {
                break;
            }
        }
        Station station = (Station) obj;
        if (station == null) {
            Iterator it4 = Intrinsics.getStationRecords(context).iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it4.next();
                if (((Preset) obj).getId() == i) {
                    break;
                }
            }
            Preset stationRecord = (Preset) obj;
            station = stationRecord != null ? stationRecord.asStation() : null;
        }
        // When neither source holds the id, a fixed FM placeholder item with key station:1:0
        // becomes the current item.
        StationItem current = station != null ? toStation(station, map) : new StationItem("station:1:0", "FM-радио", "Радио", "FM-радио");
        return new StationList(current, arrayList2, 1);
    }

    /**
     * Builds the item's key, title and subtitle. The frequency label depends on band: band 0 gives
     * "N kHz" for a positive frequency; band 1 gives the resolved frequency divided by 10 with one
     * decimal, so 1017 becomes "101.7 MHz"; band 2 gives the DAB channel label with a space put
     * before "MHz". An out-of-range FM value and any other band give an empty label.
     */
    public static final StationItem toStation(Station station, Map map) {
        String str;
        int i = station.band;
        String str2 = "";
        int i2 = station.frequency;
        if (i == 0) {
            int i3 = i2;
            Integer num = Integer.valueOf(i3);
            if (i3 <= 0) {
                num = null;
            }
            if (num != null) {
                str = num.intValue() + " kHz";
            } else {
                str = null;
            }
            str2 = str != null ? str : "";
        } else if (i != 1) {
            if (i == 2) {
                str2 = StringUtils2.replace(DabChannels.frequencyLabel(i2), "MHz", " MHz");
            }
        } else {
            Integer valueOf = Integer.valueOf(resolveFrequency(station, map));
            if (875 > valueOf.intValue() || valueOf.intValue() >= 1081) {
                valueOf = null;
            }
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                Object[] objArr = new Object[1];
                // Locale.US keeps the decimal separator a dot whatever the device locale is.
                Locale locale = Locale.US;
                objArr[0] = Float.valueOf(intValue / 10.0f);
                str = String.format(locale, "%.1f MHz", Arrays.copyOf(objArr, 1));
            } else {
                str = null;
            }
            if (str != null) {
                str2 = str;
            }
        }
        // Each run of whitespace in the name becomes a single space, and the result is trimmed.
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String str3 = station.name;
        Intrinsics.checkNotNullParameter(str3, "input");
        String replaceAll = compile.matcher(str3).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String obj = StringUtils.trim(replaceAll).toString();
        // The title is the cleaned name; if that is blank, it is the frequency label; if both are
        // blank, it is the FM placeholder text.
        String str4 = StringUtils2.isBlank(obj) ? (StringUtils2.isBlank(str2) ? "FM-радио" : str2) : obj;
        boolean z = !StringUtils2.isBlank(obj);
        int i4 = station.band;
        // The frequency label is kept as subtitle only when both the name and the label are
        // non-blank; otherwise the subtitle is the band's generic text, so a label already used as
        // the title is not shown twice.
        if (!z || StringUtils2.isBlank(str2)) {
            if (i4 == 0) {
                str2 = "AM-радио";
            } else if (i4 == 2) {
                str2 = "DAB-радио";
            } else {
                str2 = "FM-радио";
            }
        }
        // The key is "station:band:frequency", for example "station:1:1017". DAB also appends
        // serviceId, or the station id when serviceId is negative, so services on the same
        // frequency get separate keys.
        String t = (i4 == 2 ? "station:" + i4 + ":" + resolveFrequency(station, map) + ":" + (station.serviceId >= 0 ? Integer.valueOf(station.serviceId) : Integer.valueOf(station.id)) : "station:" + i4 + ":" + resolveFrequency(station, map));
        String str5 = str4;
        return new StationItem(t, str5, str2, "Радиостанция");
    }
}
