/*
 * Pair of two values with value-based equality. equals uses Objects.equals on both parts, and
 * hashCode XORs their hashes, counting null as 0, so (a, b) and (b, a) share a hash yet are not
 * equal. toString prints Pair{first second}.
 */
package app.ui;

import android.os.Parcelable;

import java.util.Objects;

public final class SubscriptionRecord {
    public final Object first;
    public final Object second;

    /**
     * second is declared as Parcelable here but stored as a plain Object.
     */
    public SubscriptionRecord(Object first, Parcelable parcelable) {
        this.first = first;
        this.second = parcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SubscriptionRecord)) {
            return false;
        }
        SubscriptionRecord other = (SubscriptionRecord) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return (obj2 != null ? obj2.hashCode() : 0) ^ iHashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
