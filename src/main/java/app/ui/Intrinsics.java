package app.ui;

import android.content.Context;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled
 * code calls, with the helpers that the minifier merged into the same class.
 */
public final class Intrinsics {
    /** The BrightnessAuto icon, built on first use by its reader and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector brightnessAuto;

    /**
     * One shared empty iterator whose hasNext is always false.
     */
    public static final Iterator emptyIterator = Collections.emptyIterator();
    /** Held while the station preferences are rewritten (DeferredAction, ClearStationsJob). */
    public static final Object prefsLock = new Object();

    /**
     * Two nulls are equal and one null is not. Otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null and does nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws with paramName in the message when a non-null parameter receives null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Modifier.clip(shape) */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** maxOf(a, b) over boxed Dp values. */
    public static Comparable maxDp(Comparable a, Comparable b) {
        // Both must be mutually comparable. When they compare equal, a is returned.
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }

    /** The custom (manual) FM stations: loadCustomStations(context) of StationStore.kt. */
    public static List getStationRecords(Context context) {
        return StationStoreKt.loadCustomStations(context);
    }

    /** compareBy(a, b, c): compares by each selector's Comparable in turn. */
    public static Comparator compareBy(Function1 first, Function1 second, Function1 third) {
        // A later selector only breaks ties left by the earlier ones. A null key sorts before any
        // non-null one.
        return kotlin.comparisons.ComparisonsKt.compareBy(first, second, third);
    }
}
