/*
 * Holds an annotation item with a start, a tag and a possibly still-open end, and turns it into an
 * AnnotatedString.Range once an end is known. The value Integer.MIN_VALUE in end marks the range
 * as open, which is why end alone is mutable.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * When the bit with value 4 is set in mask, the given end is dropped and the range starts
     * open; the tag is empty. For example, mask 4 gives end MIN_VALUE and mask 0 keeps end.
     */
    public MutableRange(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    /**
     * A set end wins over fallbackEnd, which is used only while end is still MIN_VALUE. If both
     * are MIN_VALUE, it throws IllegalStateException. For example, end 7 with fallback 10 gives 7,
     * and an open end with fallback 10 gives 10.
     */
    public final AnnotatedString.Range toRange(int fallbackEnd) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            fallbackEnd = end;
        }
        if (fallbackEnd == Integer.MIN_VALUE) {
            String message = "Item.end should be set first";
            throw new IllegalStateException(message);
        }
        int start = this.start;
        String tag = this.tag;
        Object item = this.item;
        return new AnnotatedString.Range(item, start, fallbackEnd, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        Object otherItem = other.item;
        if (!Checks.areEqual(this.item, otherItem)) {
            return false;
        }
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!Checks.areEqual(tag, other.tag)) {
            return false;
        }
        return true;
    }

    /**
     * Folds item, start, end and tag in that order with multiplier 31; a null item counts as 0.
     */
    @Override
    public final int hashCode() {
        Object item = this.item;
        int result = (item == null ? 0 : item.hashCode()) * 31;
        int startHash = CardHelper.combine(start, result, 31);
        int endHash = CardHelper.combine(end, startHash, 31);
        return tag.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        return CardHelper.appendTail(new StringBuilder("MutableRange(item=").append(item).append(", start=").append(start).append(", end=").append(end).append(", tag="), tag, ')');
    }
}
