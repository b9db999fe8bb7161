/*
 * Receives pointer events with a pass and a timestamp. By default restart and resume just call
 * stop, and canSeek and isLive return false.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface FrameSink extends Marker3 {

    default void restart() {
        stop();
    }

    void render(PointerEvent frameData, PointerEventPass frameTarget, long timestamp);

    void stop();

    default boolean canSeek() {
        return false;
    }

    default void resume() {
        stop();
    }

    default boolean isLive() {
        return false;
    }
}
