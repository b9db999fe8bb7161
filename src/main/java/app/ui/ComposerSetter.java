package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set and Updater.update of the runtime's inline layouts: setter runs on the node when it
 * is inserted or when value differs from the one remembered for it (set), or only on insertion
 * (update).
 */
public final class ComposerSetter {
    public static void set(Object value, Composer composer, Function2 setter) {
        // On insertion the setter always runs. Otherwise it runs only when the remembered value
        // differs, and the new value is stored first.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        // update never writes the slot, so later changes to value are not applied to the node.
        if (composer.inserting) {
            composer.apply(value, setter);
        }
    }
}
