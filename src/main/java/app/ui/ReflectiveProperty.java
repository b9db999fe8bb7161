package app.ui;

/**
 * Property reference whose equality rests on owner, name, signature and receiver.
 */
public abstract class ReflectiveProperty
extends CallableReferenceBase
implements PropertyContract {
    public final boolean isBound;

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest flag bit is passed to the base; other bits are ignored here.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isBound = false;
    }

    public final CallableRef resolve() {
        // isBound is always false after construction, so the cached-reflection branch is the one
        // taken.
        CallableRef resolved;
        if (this.isBound) {
            resolved = this;
        } else {
            resolved = this.reflected;
            if (resolved == null) {
                // computed once and cached
                resolved = this.computeReflected();
                this.reflected = resolved;
            }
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
            // Two instances are equal only when owner, name, signature and receiver all match.
            return !this.getOwner().equals(reflectiveProperty.getOwner()) || !this.name.equals(reflectiveProperty.name) || !this.signature.equals(reflectiveProperty.signature) || !Intrinsics.areEqual(this.receiver, reflectiveProperty.receiver) ? false : true;
        }
        if (other instanceof PropertyContract) {
            // Comparison with another PropertyContract goes through the resolved reference, so its
            // equals decides.
            return other.equals(this.resolve());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash; equal objects still hash alike because equals also
        // requires equal owner, name and signature.
        int n = Helpers.mixHash(this.getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + n;
    }

    @Override
    public final String toString() {
        CallableRef resolved = this.resolve();
        // Falls back to the plain text only when resolve yields this object itself.
        if (resolved != this) {
            return resolved.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
