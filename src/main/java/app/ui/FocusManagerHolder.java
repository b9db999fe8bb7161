package app.ui;

/**
 * Owns the focus transaction used while moving focus.
 */
public final class FocusManagerHolder {
    /**
     * One transaction per holder, created with it and never replaced.
     */
    public final Object manager = new FocusTransaction();
}
