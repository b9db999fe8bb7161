/*
 * Compose modifier element that receives a DrawScope through dispatchEvent.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface EventSink extends Modifier.Element {
    void dispatchEvent(DrawScope drawScope);
}
