package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame callbacks waiting for the next frame; callbacks is changed only while holding lock.
 */
public final class FrameRegistry {
    public final Object lock = new Object();
    /**
     * A raw list: entries are cast by the readers, and every read or write is made inside
     * synchronized (lock).
     */
    public final List callbacks = new ArrayList();
}
