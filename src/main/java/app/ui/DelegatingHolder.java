package app.ui;

/**
 * Holds a Spec and always reports itself as not ready.
 */
public final class DelegatingHolder implements SizeHolder {
    public final Spec size;

    public DelegatingHolder(Spec spec) {
        this.size = spec;
    }

    @Override
    public final boolean isReady() {
        // Constant false: callers checking readiness never proceed on this holder.
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final Spec getSize() {
        return this.size;
    }
}
