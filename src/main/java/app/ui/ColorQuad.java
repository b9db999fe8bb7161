/*
 * Immutable set of four packed color longs, one per corner in the order topStart, topEnd,
 * bottomEnd, bottomStart. copy builds a new instance, and equals compares each corner through
 * ColorValues.isEqual.
 */
package app.ui;

public final class ColorQuad {
    public ColorQuad(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    /**
     * Passing ColorValues.UNSPECIFIED for a corner keeps that corner's current value, and any
     * other value replaces it; copy(UNSPECIFIED, red, UNSPECIFIED, UNSPECIFIED) changes only
     * topEnd. Because of this, copy can never set a corner to UNSPECIFIED.
     */
    public final ColorQuad copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        long unspecified = ColorValues.UNSPECIFIED;
        long resultTopStart = topStart != unspecified ? topStart : this.topStart;
        long resultTopEnd = topEnd != unspecified ? topEnd : this.topEnd;
        long resultBottomEnd = bottomEnd != unspecified ? bottomEnd : this.bottomEnd;
        long resultBottomStart = bottomStart != unspecified ? bottomStart : this.bottomStart;
        return new ColorQuad(resultTopStart, resultTopEnd, resultBottomEnd, resultBottomStart);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorQuad)) {
            return false;
        }
        ColorQuad that = (ColorQuad) o;
        if (!ColorValues.isEqual(this.topStart, that.topStart)) {
            return false;
        }
        if (!ColorValues.isEqual(this.topEnd, that.topEnd)) {
            return false;
        }
        if (!ColorValues.isEqual(this.bottomEnd, that.bottomEnd)) {
            return false;
        }
        if (!ColorValues.isEqual(this.bottomStart, that.bottomStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValues.hashSeed;
        // Corners fold in field order with multiplier 31, and bottomStart's hash is added last
        // without a further multiply.
        int h = CardHelper.hashLong(CardHelper.hashLong(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
        return Long.hashCode(this.bottomStart) + h;
    }
}
