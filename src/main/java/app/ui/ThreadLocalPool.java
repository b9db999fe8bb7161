package app.ui;

/**
 * After static setup only INDEX_NONE, always 0, is kept.
 */
public abstract class ThreadLocalPool {
    public static final int INDEX_NONE;

    static {
        INDEX_NONE = 0;
        // The thread locals are created but not kept
        ThreadLocal[] threadLocalBuffers = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalBuffers[i] = new ThreadLocal<>();
        }
    }
}
