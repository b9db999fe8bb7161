/*
 * Property reference on top of CallableReference, identified by owner, name, signature and
 * receiver. resolve returns this when isBound is set and otherwise returns compute(). equals
 * compares another ReflectiveProperty field by field and compares any other KProperty against the
 * resolved reference. toString falls back to a fixed text when resolution yields this.
 */
package app.ui;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class ReflectiveProperty
extends CallableReference
implements KProperty {
    public final boolean isBound;

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass as its last boolean: flags 3 passes true,
        // flags 2 passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isBound = false;
    }

    public final KCallable resolve() {
        KCallable resolved;
        if (this.isBound) {
            resolved = this;
        } else {
            // computed once and cached
            resolved = this.compute();
        }
        return resolved;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReflectiveProperty) {
            ReflectiveProperty reflectiveProperty = (ReflectiveProperty)other;
            // Equal only when owner, name, signature and receiver all match.
            return !this.getOwner().equals(reflectiveProperty.getOwner()) || !this.getName().equals(reflectiveProperty.getName()) || !this.getSignature().equals(reflectiveProperty.getSignature()) || !Intrinsics.areEqual(this.receiver, reflectiveProperty.receiver) ? false : true;
        }
        if (other instanceof KProperty) {
            // Comparison with another KProperty goes through the resolved reference, so its
            // equals decides.
            return other.equals(this.resolve());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Owner hash times 31 is folded with the name by CardHelper.hashStep, then the signature
        // hash is added; receiver is not used, which still agrees with equals.
        int n = CardHelper.hashStep(this.getOwner().hashCode() * 31, 31, this.getName());
        return this.getSignature().hashCode() + n;
    }

    @Override
    public final String toString() {
        KCallable resolved = this.resolve();
        if (resolved != this) {
            return resolved.toString();
        }
        return "property " + this.getName() + " (Kotlin reflection is not available)";
    }
}
