package app.ui;

/**
 * Owner of a scope that a ScopeBase wraps.
 */
public interface WrappedScope {
}
