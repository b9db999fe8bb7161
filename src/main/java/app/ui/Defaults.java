package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Holds the shared default ValueFactory, built once when the class loads.
 */
public abstract class Defaults {
    public static final ValueFactory defaults;

    static {
        DefaultValueFactory defaultValues = DefaultValueFactory.INSTANCE;
        SnapshotMutationPolicy alignmentFactory = AlignmentFactory.DEFAULT;
        defaults = new ValueFactory(alignmentFactory, defaultValues);
    }
}
