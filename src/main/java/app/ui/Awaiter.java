package app.ui;

/**
 * One waiter of Waiters: result is the entry it added to the waiters list, set once it is added.
 */
public final class Awaiter {
    /**
     * Null until the entry has been added to the waiters list.
     */
    public Object result;
}
