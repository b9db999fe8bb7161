package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers that the minifier merged under this name; the members here are outlined steps
 * of the runtime's inline layouts.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Forwards unchanged; hash and value are both ints, so swapped arguments still compile,
        // and order must match ComposerOps.
        ComposerOps.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void invokeContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        ComposerOps.invokeMaterializer(changed, materializer, updater, composer, key);
    }
}
