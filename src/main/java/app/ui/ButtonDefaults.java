package app.ui;

import androidx.compose.material3.ButtonColors;

/**
 * material3 ButtonDefaults: the object itself and its colour factories, which the minifier
 * specialised to the one colour the calls pass.
 */
public final class ButtonDefaults {
    /**
     * The material3 singleton itself, for calls that need the object rather than a factory.
     */
    public static final androidx.compose.material3.ButtonDefaults instance = androidx.compose.material3.ButtonDefaults.INSTANCE;

    private ButtonDefaults() {
    }

    /** ButtonDefaults.textButtonColors(contentColor = color). */
    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        // Only contentColor is given; the other colours keep their material3 defaults.
        return MaterialComposables.textButtonColors(contentColor, composer.real, 0);
    }

    /** ButtonDefaults.buttonColors(containerColor = color). */
    public static ButtonColors buttonColors(long containerColor, Composer composer) {
        // Only containerColor is given; the changed word 0 leaves comparison to the runtime.
        return MaterialComposables.buttonColors(containerColor, composer.real, 0);
    }
}
