package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers that the minifier merged under this name; the members here are the Compose
 * runtime's (state factories, changed-flag updates, modifier materializers), each delegating to it.
 */
public final class BundleMatcher {
    private BundleMatcher() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags: the changed flags a restart lambda passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The modifier materializer of an inline layout (LayoutKt.modifierMaterializerOf). */
    public static Function3 materializerOf(Modifier modifier) {
        return new ModifierMaterializer(modifier);
    }

    public static Function3 modifierMaterializer(Modifier modifier) {
        return materializerOf(modifier);
    }

    public static Function3 composableOf(Modifier modifier) {
        return materializerOf(modifier);
    }

    public static Function3 materialize(Modifier modifier) {
        return materializerOf(modifier);
    }

    /** mutableStateOf(value, policy). */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the default structural-equality policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableState(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static MutableState stateOf(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation). */
    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derivedState(Function0 calculation) {
        return derivedStateOf(calculation);
    }
}
