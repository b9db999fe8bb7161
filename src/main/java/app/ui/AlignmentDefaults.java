package app.ui;

import androidx.compose.ui.Alignment;

/**
 * Static reads of Compose's Alignment.Companion values under the names the code uses.
 */
public final class AlignmentDefaults {
    /**
     * The class holds only static constants; the private constructor keeps it from being
     * instantiated.
     */
    private AlignmentDefaults() {
    }

    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    /** Alignment.Start. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    /** Alignment.Center. */
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();
}
