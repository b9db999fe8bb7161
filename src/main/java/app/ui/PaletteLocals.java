package app.ui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme (internal in Kotlin, public in the bytecode) under the name the code reads it by. */
public final class PaletteLocals {
    private PaletteLocals() {
    }

    /**
     * This is the local itself, not a scheme; its value depends on the composition reading it.
     */
    public static final ProvidableCompositionLocal<ColorScheme> current = ColorSchemeKt.getLocalColorScheme();
}
