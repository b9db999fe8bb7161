package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.collection.IntMap;
import java.lang.reflect.Field;

/**
 * The composer state that inserting movable content swaps out and restores beside its slot reader:
 * its change-list writer, the node count overrides and the pending provider updates. ComposerImpl
 * keeps them private, so they are read and written by reflection.
 */
public final class ComposerFields {
    private ComposerFields() {
    }

    public static ComposerChangeListWriter changeWriter(ComposerImpl composer) {
        // The names must match the private fields of the bundled ComposerImpl. A mismatch surfaces
        // only at runtime, as IllegalStateException.
        return (ComposerChangeListWriter) get(composer, "changeListWriter");
    }

    public static int[] nodeCounts(ComposerImpl composer) {
        return (int[]) get(composer, "nodeCountOverrides");
    }

    /**
     * This replaces the array reference itself; from then on the composer uses counts.
     */
    public static void setNodeCounts(ComposerImpl composer, int[] counts) {
        set(composer, "nodeCountOverrides", counts);
    }

    public static IntMap providerUpdates(ComposerImpl composer) {
        return (IntMap) get(composer, "providerUpdates");
    }

    /**
     * This replaces the map reference; from then on the composer reads updates.
     */
    public static void setProviderUpdates(ComposerImpl composer, IntMap updates) {
        set(composer, "providerUpdates", updates);
    }

    /**
     * The field is looked up again on every get and set. setAccessible is needed because the
     * fields are private.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = ComposerImpl.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(ComposerImpl composer, String name) {
        try {
            return field(name).get(composer);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException are turned into an unchecked
            // failure, so callers do not declare them.
            throw new IllegalStateException(e);
        }
    }

    private static void set(ComposerImpl composer, String name, Object value) {
        try {
            field(name).set(composer, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
