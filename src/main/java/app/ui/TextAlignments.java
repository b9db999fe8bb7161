/*
 * Resolves left and right text alignments by scanning Layout.Alignment values by name, so the
 * fields hold whatever constants the running platform provides.
 */
package app.ui;

import android.text.Layout;

public abstract class TextAlignments {

    public static final Layout.Alignment endAlignment;

    public static final Layout.Alignment startAlignment;

    static {
        Layout.Alignment candidate;
        Layout.Alignment normalAlignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment leftAlignment = normalAlignment;
        Layout.Alignment rightAlignment = leftAlignment;
        // A name that is not found leaves its field at ALIGN_NORMAL. startAlignment takes
        // ALIGN_LEFT and endAlignment takes ALIGN_RIGHT.
        for (int i = 0; i < values.length; i++) {
            candidate = values[i];
            if (Intrinsics.areEqual(candidate.name(), "ALIGN_LEFT")) {
                leftAlignment = candidate;
            } else if (Intrinsics.areEqual(candidate.name(), "ALIGN_RIGHT")) {
                rightAlignment = candidate;
            }
        }
        startAlignment = leftAlignment;
        endAlignment = rightAlignment;
    }
}
