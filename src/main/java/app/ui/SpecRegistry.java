package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.node.OwnerScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot state observer behind an AnimationSpecs2. The host runs the change callbacks.
 */
public final class SpecRegistry {
    public final SnapshotStateObserver observer;

    public SpecRegistry(Function1 host) {
        // host receives each change callback and decides when and on which thread it runs; the
        // observer does not run it directly.
        this.observer = new SnapshotStateObserver(host);
    }

    /**
     * Runs block while recording the state it reads for target; a later change to one of those
     * states calls onChanged with target.
     */
    public final void apply(OwnerScope target, Function1 onChanged, Function0 block) {
        this.observer.observeReads(target, onChanged, block);
    }
}
