package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set of the runtime's inline layouts (see ComposerSetter), under the name the code uses.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        // Passes straight through; the behaviour is ComposerSetter.set's.
        ComposerSetter.set(value, composer, setter);
    }
}
