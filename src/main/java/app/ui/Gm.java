package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Minified helper bag; N is the modifier materializer of an inline layout (ModifierMaterializer).
 */
public final class Gm {
    private Gm() {
    }

    public static Function3 N(Modifier modifier) {
        return new ModifierMaterializer(modifier);
    }
}
