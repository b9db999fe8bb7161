/*
 * Immutable axis-aligned rectangle stored as left, top, right and bottom floats, with value
 * equality and helpers that each return a new instance.
 */
package app.ui;

public final class Rect2 {

    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The midpoint is packed as an offset. For example, (10, 20, 30, 60) centers at (20, 40).
     */
    public final long center() {
        return ErrorReporter.offset(width() / 2.0f + this.left, height() / 2.0f + this.top);
    }

    public final float height() {
        return this.bottom - this.top;
    }

    public final float width() {
        return this.right - this.left;
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom. Disjoint inputs give a
     * negative extent; for example, (0,0,10,10) with (20,0,30,10) gives left 20 and right 10.
     */
    public final Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    /**
     * Shifts every edge by the x and y read from a packed offset.
     */
    public final Rect2 offsetBy(long offset) {
        return new Rect2(OffsetMath.x(offset) + this.left, OffsetMath.y(offset) + this.top, OffsetMath.x(offset) + this.right, OffsetMath.y(offset) + this.bottom);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + ComposerOps.hashFloat(this.right, ComposerOps.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "Rect.fromLTRB(" + CoroutineHelpers.formatFixed(this.left) + ", " + CoroutineHelpers.formatFixed(this.top) + ", " + CoroutineHelpers.formatFixed(this.right) + ", " + CoroutineHelpers.formatFixed(this.bottom) + ')';
    }
}
