/*
 * Decides whether text passes by asking a TextDirectionAlgorithm for a result code at a start
 * index, with a stored boolean as the fallback. isDefault returns that stored boolean.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class TextFilter {
    public final Object matcher;
    public final boolean matchResult;

    public TextFilter(TextDirectionAlgorithm alignmentFactory, boolean matchResult) {
        this.matcher = alignmentFactory;
        this.matchResult = matchResult;
    }

    public TextFilter(BottomSheetBehavior bottomSheetBehavior, boolean matchResult) {
        this.matcher = bottomSheetBehavior;
        this.matchResult = matchResult;
    }

    public boolean isDefault() {
        return this.matchResult;
    }

    public boolean accepts(CharSequence charSequence, int i) {
        // Null text, a negative index or an index past the end throws; an index equal to the
        // length is accepted.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        TextDirectionAlgorithm alignmentFactory2 = (TextDirectionAlgorithm) this.matcher;
        if (alignmentFactory2 == null) {
            return isDefault();
        }
        // Code 0 accepts and code 1 rejects; any other code, or a null matcher, returns the stored
        // default.
        int m = alignmentFactory2.check(charSequence, i);
        if (m == 0) {
            return true;
        }
        if (m != 1) {
            return isDefault();
        }
        return false;
    }
}
