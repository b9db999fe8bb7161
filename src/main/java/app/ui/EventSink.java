package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface EventSink extends EventBase {
    /**
     * Receives each event dispatched with its draw scope.
     */
    void dispatchEvent(DrawScope drawScope);
}
