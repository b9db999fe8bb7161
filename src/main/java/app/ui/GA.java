/*
 * Holds one animation timing in five fields. equals and hashCode use all five fields but judge the
 * interpolator by its class alone, so two instances whose interpolators are different objects of
 * the same class are equal; toString prints every field under a readable label.
 */
package app.ui;

import android.animation.TimeInterpolator;

/**
 * Minified name of Material's MotionTiming: one property's timing read from an ObjectAnimator
 * (a delay, b duration, c interpolator, d repeat count, e repeat mode).
 */
public final class GA {
    public long a;
    public long b;
    public TimeInterpolator c;
    public int d;
    public int e;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GA)) {
            return false;
        }
        GA other = (GA) obj;
        // Interpolators match when both are null or both are of the same class; their own settings
        // are never compared.
        return this.a == other.a && this.b == other.b && this.d == other.d && this.e == other.e
                && (this.c == null ? other.c == null : this.c.getClass() == (other.c == null ? null : other.c.getClass()));
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by xoring its high and low halves, and the fields are
        // combined with the factor 31; c adds only its class hash, so the hash agrees with equals.
        int result = ((int) (this.a ^ (this.a >>> 32))) * 31 + (int) (this.b ^ (this.b >>> 32));
        result = result * 31 + (this.c == null ? 0 : this.c.getClass().hashCode());
        return ((result * 31) + this.d) * 31 + this.e;
    }

    @Override
    public final String toString() {
        // The output starts and ends with a newline and carries the identity hash in hex, so two
        // equal instances still print differently.
        return "\n" + GA.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " delay: " + this.a
                + " duration: " + this.b + " interpolator: " + (this.c == null ? null : this.c.getClass()) + " repeatCount: " + this.d
                + " repeatMode: " + this.e + "}\n";
    }
}
