/*
 * Contract for a component with start, stop and release lifecycle calls.
 */
package app.ui;

public interface ActionHandler {
    void start();
    void stop();
    void release();
}
