package core;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.Shape;

import app.ui.Composer;

/** material3's ShapeKeyTokens.value: the theme shape for a key token given by its 1-based position. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolve(int token, Composer composer) {
        // The token must be a 1-based position as produced by SliderStyleTokens. A token of 0 or
        // one past the count throws.
        return ShapesKt.getValue(ShapeKeyTokens.values()[token - 1], composer.real, 0);
    }
}
