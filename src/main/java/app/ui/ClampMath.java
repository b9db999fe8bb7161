package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.internal.SystemPropsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ClampMath {
    private ClampMath() {
    }

    /**
     * kotlinx.coroutines' systemProp(name, default, min, max) with its default-argument mask: bit 4
     * leaves the minimum at 1, bit 8 leaves the maximum at Integer.MAX_VALUE.
     */
    public static int intProperty(int defaultValue, int minValue, int maxValue, int mask, String propertyName) {
        // Example: mask 12 sets both bits, so minValue and maxValue are ignored and the range is 1
        // to Integer.MAX_VALUE.
        return SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** rememberTextMeasurer() (cache size 8). */
    public static TextMeasuring rememberTextMeasurer(Composer composer) {
        // The trailing 1 marks the cache size argument as defaulted, so the 0 passed for it is not
        // used.
        return new TextMeasuring(TextMeasurerHelperKt.rememberTextMeasurer(0, composer.real, 0, 1));
    }

    /** material3 IconButton: see IconButtons.iconButton. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, ContentSlots.content(content), composer.real, changed, defaults);
    }

    /**
     * Same as iconButton under another name.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** A toggleable surface (RadioScreenParts.styledSurface); onClick gets the new state. */
    public static void styledSurface(Modifier modifier, MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, boolean active, androidx.compose.ui.text.TextStyle style, androidx.compose.foundation.BorderStroke border, androidx.compose.ui.graphics.Brush color, boolean enabled, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed, int defaults) {
        RadioScreenParts.styledSurface(modifier, interactionSource, shape, active, style, border, color, enabled, onClick, composer.real, 0);
    }

    /** minOf(a, b) over Comparable values (boxed Dp and the like). */
    public static Comparable minOf(Comparable a, Comparable b) {
        // When a and b compare equal, a is returned.
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }

    /** maxOf(a, b) over Comparable values. */
    public static Comparable maxOf(Comparable a, Comparable b) {
        // When a and b compare equal, a is returned.
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }

    /** value.coerceAtLeast(min) over Comparable values. */
    public static Comparable coerceAtLeast(Comparable value, Comparable min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value.coerceAtMost(max) over Comparable values. */
    public static Comparable coerceAtMost(Comparable value, Comparable max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    /** value.coerceIn(min, max) over Comparable values. */
    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        // Throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) over floats. */
    public static float clamp(float value, float min, float max) {
        // Throws IllegalArgumentException when min is greater than max. A NaN value fails both
        // comparisons and comes back as NaN.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The saved station list ("stations_pref": "station_list", read as StationStore does) with the
     * resolved FM frequencies by station id ("resolved_frequencies", a JSON object id -> frequency).
     * Missing or unreadable entries give an empty list or map.
     */
    public static Pair loadStationData(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("stations_pref", 0);
        List stations;
        try {
            // Any exception while reading the list gives an empty list instead of failing the
            // whole load.
            stations = StationStore.readStations(prefs.getString("station_list", null));
        } catch (Exception e) {
            stations = kotlin.collections.CollectionsKt.emptyList();
        }
        HashMap frequencies = new HashMap();
        String text = prefs.getString("resolved_frequencies", null);
        if (text != null) {
            try {
                JSONObject json = new JSONObject(text);
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // A non-numeric key throws NumberFormatException; a value that is not an int
                    // throws JSONException.
                    frequencies.put(Integer.valueOf(key), Integer.valueOf(json.getInt(key)));
                }
            } catch (JSONException | NumberFormatException e) {
                // Entries read before the failure are dropped too, so the map is either complete
                // or empty, never partial.
                frequencies.clear();
            }
        }
        // first holds the station list, second the map of station id to frequency.
        return new Pair(stations, frequencies);
    }

    /** Saves the station list and the resolved FM frequencies where loadStationData reads them. */
    public static void saveResolvedFrequencies(Context context, List stations, Map frequencies) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : stations) {
                Station station = (Station) item;
                array.put(new JSONObject().put("id", station.id).put("name", station.name).put("frequency", station.frequency)
                        .put("band", station.band).put("serviceId", station.serviceId).put("key", station.key));
            }
        } catch (JSONException e) {
            // Both JSON texts are built before the editor opens, so a failure here writes nothing
            // at all.
            throw new IllegalStateException(e);
        }
        JSONObject resolved = new JSONObject();
        try {
            for (Object entry : frequencies.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys are written as text and read back with Integer.valueOf, so they must be
                // ints or the whole map later loads empty. Values are cut to int.
                resolved.put(String.valueOf(e.getKey()), ((Number) e.getValue()).intValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Both keys go in one edit, so they are committed together; apply updates memory at once
        // and the disk later.
        context.getSharedPreferences("stations_pref", 0).edit()
                .putString("station_list", array.toString())
                .putString("resolved_frequencies", resolved.toString())
                .apply();
    }

    /** value.coerceAtLeast(min) over floats. */
    public static float atLeast(float value, float min) {
        // Returns min when value is below it.
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value.coerceAtLeast(min) over floats, under the stdlib's name. */
    public static float coerceAtLeast(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value.coerceIn(min, max) over floats, under the stdlib's name. */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceAtLeast(min) over longs. */
    public static long atLeast(long value, long min) {
        // Returns min when value is below it.
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value.coerceIn(min, max) over longs. */
    public static long clamp(long value, long min, long max) {
        // Throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) over ints. */
    public static int clamp(int value, int min, int max) {
        // Throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value rounded to the nearest multiple of step; 2.75 with step 0.5 gives 3.0. */
    public static float roundScale(float value, float step) {
        // Halves round up: 0.25 with step 0.5 gives 0.5, and -0.25 gives 0.0. A step of 0 always
        // yields 0.
        return Math.round(value / step) * step;
    }

    /** Icons.Filled.Refresh, the radio screen's scan button. */
    public static androidx.compose.ui.graphics.vector.ImageVector scanIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
