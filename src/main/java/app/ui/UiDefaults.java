package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose defaults the minifier merged under this name. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** structuralEqualityPolicy(), the default policy of mutableStateOf and derivedStateOf. */
    public static final SnapshotMutationPolicy statePolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy derivedPolicy = statePolicy;
}
