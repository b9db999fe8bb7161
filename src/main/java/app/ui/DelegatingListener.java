/*
 * A draw modifier node that passes each draw call's ContentDrawScope to the stored callback, so
 * the callback alone decides what is drawn, including whether the content itself is drawn.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

/**
 * [PaintHooks] implementation that delegates to a callback.
 */
public final class DelegatingListener extends Modifier.Node implements DrawModifierNode {
    public final Function1 delegate;

    public DelegatingListener(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void draw(ContentDrawScope canvas) {
        delegate.invoke(canvas);
    }
}
