package app.ui;

/**
 * Frame consumer. By default, restart and resume both just stop, and the sink reports itself as
 * neither seekable nor live.
 */
public interface FrameSink extends Marker3 {

    default void restart() {
        stop();
    }

    void render(FrameData frameData, FrameTarget frameTarget, long timestamp);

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
