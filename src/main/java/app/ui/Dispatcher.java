/*
 * Two-argument function and event sink that can dispatch and filter events.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface Dispatcher extends EventSink, Function2 {
    void dispatch();

    boolean accepts(Object event);
}
