package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Minified helper bag; s and t are outlined steps of the runtime's inline layouts: s runs the
 * modifier materializer and opens the content group (ComposerOps.invokeMaterializer), t sets the
 * composite key hash (ComposerOps.updateCompositeKeyHash); f coerces a boxed Dp between a lower
 * bound and a constant upper one (ComposerOps.clampDp).
 */
public final class l4 {
    private l4() {
    }

    public static void s(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        ComposerOps.invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void t(int hash, Composer composer, int value, Function2 setter) {
        ComposerOps.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static Comparable f(int max, DpValue value, DpValue min) {
        return ComposerOps.clampDp(max, value, min);
    }
}
