/*
 * Holds Compose's Start, Top and SpaceBetween arrangements as static constants, plus alias fields
 * that point at the same objects, so callers can use any of the names.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Static reads of Compose's Arrangement values under the names the code uses.
 */
public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * These aliases must stay below start, because static fields initialise in textual order and
     * an alias placed above it would read null.
     */
    public static final Arrangement.Horizontal START = start;
    public static final Arrangement.Horizontal horizontalStart = start;
    public static final Arrangement.Horizontal startHorizontal = start;
    public static final Arrangement.Horizontal rowArrangement = start;
    public static final Arrangement.Horizontal rowDefault = start;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = start;
    /** Arrangement.Top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /**
     * Same object as top; like the Start aliases, these must come after top in the file.
     */
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Vertical verticalTop = top;
    public static final Arrangement.Vertical columnArrangement = top;
    public static final Arrangement.Vertical columnDefault = top;
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical SPACED = Arrangement.INSTANCE.getSpaceBetween();

    /** Arrangement.spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        // Each call builds a new SpacedArrangement; nothing is cached between calls.
        return new SpacedArrangement(space);
    }
}
