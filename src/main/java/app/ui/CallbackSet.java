package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered callbacks; callbacks is changed only while holding lock.
 */
public final class CallbackSet {
    public final Object lock = new Object();
    /**
     * This is a plain ArrayList: iterate it only while holding lock, as changes are made under the
     * same lock.
     */
    public final List callbacks = new ArrayList();
}
