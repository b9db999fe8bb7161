package app.ui;

/**
 * Base of the wrappers around a WrappedScope; it keeps the scope as given.
 */
public abstract class ScopeBase {
    public final WrappedScope scope;

    /**
     * The scope is not null-checked, and subclasses share the caller's WrappedScope object.
     */
    public ScopeBase(WrappedScope scope) {
        this.scope = scope;
    }
}
