/*
 * Maps an int argument to a ViewItem through a single get method.
 */
package app.ui;

public interface FrameProvider {
    ViewItem get(int i);
}
