package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An observer's listeners and the watchers still pending on it.
 */
public final class Observer {
    /**
     * Both lists start empty and keep the order of addition.
     */
    public final List listeners = new ArrayList();
    public final List pending = new ArrayList();
}
