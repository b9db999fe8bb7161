package app.ui;

/**
 * Adds dispatch and an event filter on top of EventSink and EmitScope.
 */
public interface Dispatcher extends EventSink, EmitScope {
    void dispatch();

    boolean accepts(Object event);
}
