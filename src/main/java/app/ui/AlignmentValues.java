package app.ui;

import androidx.compose.ui.Alignment;

/**
 * Static reads of Compose's Alignment.Companion values under the names the code uses.
 */
public final class AlignmentValues {
    /**
     * The class holds static constants only; the private constructor blocks instances.
     */
    private AlignmentValues() {
    }

    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
    /** Alignment.Center. */
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getCenter();
}
