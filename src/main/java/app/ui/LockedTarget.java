package app.ui;

/**
 * A target object and the lock its callers hold while calling it.
 */
public final class LockedTarget {
    /**
     * Both are fixed at construction. This holder never takes the lock itself.
     */
    public final Object lock;
    public final Object target;

    public LockedTarget(Object lock, Object target) {
        this.lock = lock;
        this.target = target;
    }
}
