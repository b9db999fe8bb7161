package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Static reads of Compose's Alignment.Companion and Arrangement values under the names the code
 * uses (the minifier merged both under this name; each field says which value it is).
 */
public final class Alignments {
    private Alignments() {
    }

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * Each alias refers to the same instance as the value above it, so == between the names holds.
     */
    public static final Arrangement.Horizontal arrangeStart = start;
    public static final Arrangement.Horizontal rowArrangement = start;
    /** Arrangement.Top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical arrangeTop = top;
    public static final Arrangement.Vertical columnArrangement = top;
    /**
     * ROW holds Arrangement.Top, a vertical arrangement, as its type shows.
     */
    public static final Arrangement.Vertical ROW = top;
    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    /** Alignment.Top, a row's default vertical alignment. */
    public static final Alignment.Vertical defaultVertical = Alignment.Companion.getTop();
    /** Alignment.Start, a column's default horizontal alignment. */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal defaultHorizontal = START;
    /** Alignment.Center. */
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * DEFAULT is the same instance as center, Alignment.Center.
     */
    public static final Alignment DEFAULT = center;
    /** Alignment.TopStart. */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /**
     * startAlign is the same instance as TOP_START.
     */
    public static final Alignment startAlign = TOP_START;
    /** Alignment.TopEnd. */
    public static final Alignment endAlign = Alignment.Companion.getTopEnd();

    /** Arrangement.spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        // Each call creates a new SpacedArrangement; space is in dp, as Arrangement.spacedBy takes
        // it.
        return new SpacedArrangement(space);
    }
}
