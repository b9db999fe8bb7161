/*
 * Holds three snapshot states, all created through BundleMatcher.stateOf with policy
 * AlignmentFactory.DEFAULT: a visibility flag that starts false, and a current and a previous
 * value that both start as the constructor argument.
 */
package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final MutableState value;
    public final MutableState previous;
    public final MutableState isVisible;

    public StateHolder(Object obj) {
        this.isVisible = BundleMatcher.stateOf(Boolean.FALSE, AlignmentFactory.DEFAULT);
        SnapshotMutationPolicy u = AlignmentFactory.DEFAULT;
        this.value = BundleMatcher.stateOf(obj, u);
        this.previous = BundleMatcher.stateOf(obj, u);
    }
}
