package app.ui;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.lang.reflect.Field;

/**
 * The private fields of RecomposeScopeImpl (currentToken, trackedInstances, trackedDependencies)
 * that the runtime reads only from inside the class, looked up by reflection once, at class load.
 */
public final class RecomposeScopeFields {
    /**
     * The lookups run at class load. A missing field makes class initialisation fail, so every
     * later use of this class throws, not just one call.
     */
    private static final Field currentTokenField = field("currentToken");
    private static final Field trackedInstancesField = field("trackedInstances");
    private static final Field trackedDependenciesField = field("trackedDependencies");

    private RecomposeScopeFields() {
    }

    /** The token of the composition pass that last started the scope. */
    public static int currentToken(RecomposeScopeImpl scope) {
        try {
            // getInt reads the primitive value directly, with no boxing.
            return currentTokenField.getInt(scope);
        } catch (IllegalAccessException e) {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Each value read in the scope, with the token of the pass that last read it; may be null. */
    public static MutableObjectIntMap trackedInstances(RecomposeScopeImpl scope) {
        // A null field comes back as null; the cast does not check key or value types.
        return (MutableObjectIntMap) get(trackedInstancesField, scope);
    }

    /**
     * null may be written; the map given replaces the scope's own and is not copied.
     */
    public static void setTrackedInstances(RecomposeScopeImpl scope, MutableObjectIntMap value) {
        set(trackedInstancesField, scope, value);
    }

    /** The derived states read in the scope, with the value each had; may be null. */
    public static MutableScatterMap trackedDependencies(RecomposeScopeImpl scope) {
        return (MutableScatterMap) get(trackedDependenciesField, scope);
    }

    public static void setTrackedDependencies(RecomposeScopeImpl scope, MutableScatterMap value) {
        set(trackedDependenciesField, scope, value);
    }

    private static Object get(Field field, RecomposeScopeImpl scope) {
        try {
            // Field.get returns the stored reference, so changes made to the returned map are seen
            // by the scope.
            return field.get(scope);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, RecomposeScopeImpl scope, Object value) {
        try {
            field.set(scope, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            // getDeclaredField finds only fields declared on RecomposeScopeImpl itself.
            // setAccessible is needed because these fields are private.
            Field field = RecomposeScopeImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
