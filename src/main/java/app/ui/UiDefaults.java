package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose defaults the minifier merged under this name. */
public final class UiDefaults {
    /**
     * Holds constants only and is never instantiated.
     */
    private UiDefaults() {
    }

    /** structuralEqualityPolicy(), the default policy of mutableStateOf and derivedStateOf. */
    public static final SnapshotMutationPolicy statePolicy = SnapshotStateKt.structuralEqualityPolicy();
    /**
     * Must be declared after statePolicy: static fields initialize in order, so placed above it
     * this would read null. Both fields share one instance.
     */
    public static final SnapshotMutationPolicy derivedPolicy = statePolicy;

    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
    /** Alignment.Center. */
    public static final androidx.compose.ui.Alignment center = Alignments.center;
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
