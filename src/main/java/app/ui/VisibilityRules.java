/*
 * getMODE is true for an entry of kind 5 or 3, and for a null entry; MODE is fixed at 0.
 */
package app.ui;

public abstract class VisibilityRules {
    public static final int MODE;

    static {
        MODE = 0;
        int defaultValue = ColorDefaults.DEFAULT_INDEX;
    }

    public static final boolean getMODE(TypedEntry entry) {
        return entry instanceof TypedEntry ? BundleMatcher.isEqual(entry.kind, 5) || BundleMatcher.isEqual(entry.kind, 3) : entry == null;
    }
}
