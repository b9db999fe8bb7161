/*
 * Passes a graphicsLayer block from Java straight to Compose, with no state of its own.
 */
package app.ui;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer for Java callers. */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    /** graphicsLayer(block) */
    public static Modifier graphicsLayer(Modifier modifier, Function1<? super GraphicsLayerScope, Unit> block) {
        // Returns a new modifier chain and leaves the receiver unchanged, so callers must use the
        // result.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
