/*
 * Holds one composition local whose default comes from DefaultValueFactory.ColorKey and whose
 * snapshot mutation policy is AlignmentFactory.DEFAULT.
 */
package app.ui;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class Defaults {
    public static final DynamicProvidableCompositionLocal defaults;

    static {
        DefaultValueFactory defaultValues = DefaultValueFactory.ColorKey;
        SnapshotMutationPolicy alignmentFactory = AlignmentFactory.DEFAULT;
        defaults = new DynamicProvidableCompositionLocal(alignmentFactory, defaultValues);
    }
}
