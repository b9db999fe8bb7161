package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Merge policies for AccessibilityKey values.
 */
public final class MergePolicies {
    /**
     * Keeps the parent's value and falls back to the child's when the parent has none.
     */
    public static final Function2 DEFAULT = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;

    /**
     * Private so no instance is made; the class only holds policies.
     */
    private MergePolicies() {
    }
}
