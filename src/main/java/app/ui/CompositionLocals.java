package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose UI's composition locals under the names the code reads them by.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalDensity. */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    /**
     * LOCAL_DENSITY, LocalDensity and localDensity refer to the same local.
     */
    public static final ProvidableCompositionLocal LocalDensity = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal localDensity = LOCAL_DENSITY;

    /**
     * Throws the error of a composition local read with no value provided (name is the local's),
     * as Compose UI's private noLocalProvidedFor does.
     */
    public static void reportMissing(String name) {
        // This never returns normally. A name of "LocalDensity" gives "CompositionLocal
        // LocalDensity not present".
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
