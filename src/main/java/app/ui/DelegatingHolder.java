package app.ui;

import kotlinx.coroutines.NodeList;

/**
 * Holds a NodeList and always reports itself as not ready.
 */
public final class DelegatingHolder implements Measurable {
    public final NodeList size;

    public DelegatingHolder(NodeList spec) {
        this.size = spec;
    }

    @Override
    public final boolean isVisible() {
        // Constant false: callers checking readiness never proceed on this holder.
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final NodeList getSize() {
        return this.size;
    }
}
