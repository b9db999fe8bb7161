package app.ui;

import android.view.View;

/**
 * The View visibility for each value of the android:visibility attribute (visible, invisible, gone),
 * as the attribute's enum lists them.
 */
public final class ModeTable {
    private ModeTable() {
    }

    /**
     * Indexed by the attribute's enum value (0 visible, 1 invisible, 2 gone), so the order must
     * match it.
     */
    public static final int[] MODES = {View.VISIBLE, View.INVISIBLE, View.GONE};
}
