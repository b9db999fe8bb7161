/*
 * Concrete ScopeBase that adds nothing beyond wrapping the given WrappedScope.
 */
package app.ui;

public final class ScopeWrapper extends ScopeBase {
    public ScopeWrapper(WrappedScope scope) {
        super(scope);
    }
}
