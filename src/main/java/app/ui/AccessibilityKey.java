/*
 * Key that names one semantics property and carries a Function2 policy and an accessibilityFlag;
 * setValue stores a value under this key in the given SemanticsConfig.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    public final String name;
    public final Function2 policy;
    public boolean accessibilityFlag;

    public AccessibilityKey(String name, Function2 policy) {
        this.name = name;
        this.policy = policy;
    }

    /**
     * Falls back to MergePolicies.DEFAULT as the policy. accessibilityFlag stays false unless the
     * three-argument constructor sets it.
     */
    public AccessibilityKey(String name) {
        this(name, MergePolicies.DEFAULT);
    }

    public AccessibilityKey(String name, boolean accessibilityFlag, Function2 policy) {
        this(name, policy);
        this.accessibilityFlag = accessibilityFlag;
    }

    public final void setValue(SemanticsConfig config, Object value) {
        config.set(this, value);
    }

    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
