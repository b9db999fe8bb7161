package app.ui;

public interface EventSink extends EventBase {
    /**
     * Receives each event dispatched with its draw scope.
     */
    void dispatchEvent(DrawScope drawScope);
}
