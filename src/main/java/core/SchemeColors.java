package core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * material3's ColorScheme.fromToken (internal in Kotlin, public in the bytecode), with the key token
 * as the slider code passes it: its position in ColorSchemeKeyTokens counted from 1.
 */
public final class SchemeColors {
    private SchemeColors() {
    }

    /** The packed colour of the scheme for the key token at position token (1-based). */
    public static long fromToken(ColorScheme scheme, int token) {
        // Token 1 is the first ColorSchemeKeyTokens entry. A token of 0 or one past the enum's
        // count throws ArrayIndexOutOfBoundsException.
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
