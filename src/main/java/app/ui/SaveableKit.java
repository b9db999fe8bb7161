/*
 * Forwards all six arguments of rememberSaveable, in the same order, to SettingKeyFactory and
 * returns its result.
 */
package app.ui;

import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** rememberSaveable under another name: see SettingKeyFactory.rememberSaveable. */
public final class SaveableKit {
    /**
     * Static use only.
     */
    private SaveableKit() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int defaults) {
        return SettingKeyFactory.rememberSaveable(inputs, saver, key, init, composer, defaults);
    }
}
