/*
 * Single-method interface whose implementations receive an EventData through onEvent.
 */
package app.ui;

public interface Callback {
    void onEvent(EventData event);
}
