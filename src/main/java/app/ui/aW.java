package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Minified name of Updater.set as the inline layouts call it (see ComposerSetter).
 */
public final class aW {
    private aW() {
    }

    public static void q(Object value, Composer composer, Function2 setter) {
        ComposerSetter.set(value, composer, setter);
    }
}
