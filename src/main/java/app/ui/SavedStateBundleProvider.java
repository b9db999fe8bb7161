/*
 * Supplies a Bundle in one of two ways fixed by the constructor. Kind 0 wraps a StateHost and
 * returns an empty Bundle. Kind 1 registers with a StateRegistry under
 * androidx.savedstate.Restarter and returns its set of class names.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateBundleProvider implements BundleProvider {
    public final int kind;
    public final Object data;

    public SavedStateBundleProvider(StateHost host) {
        kind = 0;
        data = host;
    }

    @Override
    public final Bundle getArguments() {
        switch (kind) {
            case 0:
                // getHandle() is called only so its result is null-checked; the returned bundle
                // stays empty.
                Bundle bundle = new Bundle();
                ((StateHost) data).getHandle().getClass();
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                // The names go under classes_to_restore, copied into a new list in insertion
                // order.
                bundle2.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) data));
                return bundle2;
        }
    }

    public SavedStateBundleProvider(StateRegistry registry) {
        kind = 1;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // The set is assigned before registering, so the registry never sees this provider with
        // null data.
        data = new LinkedHashSet();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }
}
