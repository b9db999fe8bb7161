package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending awaiters of a frame clock; waiters is changed only while holding lock.
 */
public final class Waiters {
    public final Object lock = new Object();
    /**
     * Every read and write must happen inside synchronized (lock), because ArrayList is not
     * thread-safe.
     */
    public final List waiters = new ArrayList();
}
