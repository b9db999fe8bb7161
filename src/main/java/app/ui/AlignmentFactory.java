/*
 * Holds Compose alignment singletons and the structural-equality snapshot policy as public static
 * fields, each read once when the class is initialized. Many names are aliases assigned from
 * another field, so they hold the very same instance and can be used interchangeably or compared
 * by reference.
 */
package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/**
 * Static reads of Compose's Alignment.Companion values and of the structural-equality snapshot
 * policy under the names the code uses (the minifier merged them under this name).
 */
public final class AlignmentFactory {
    /**
     * The private constructor leaves only static access, so no instance is ever made.
     */
    private AlignmentFactory() {
    }

    /** Alignment.Center. */
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * Java runs static initializers in textual order and rejects a forward reference by simple
     * name, so every alias must stay below the field it copies.
     */
    public static final Alignment CENTER = center;
    public static final Alignment Center = center;
    /** Alignment.TopStart. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment TopStart = topStart;
    /** Alignment.TopEnd. */
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment TOP_END = topEnd;
    /** Alignment.BottomEnd. */
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    /** Alignment.Top. */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical Top = top;
    /**
     * horizontalBiasStart holds the same Alignment.Top instance as top and Top.
     */
    public static final Alignment.Vertical horizontalBiasStart = top;
    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = centerVertically;
    /**
     * horizontalBiasCenter and rowAlignment are both the Alignment.CenterVertically instance.
     */
    public static final Alignment.Vertical horizontalBiasCenter = centerVertically;
    public static final Alignment.Vertical rowAlignment = centerVertically;
    /** Alignment.Start. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal horizontalStart = start;
    /**
     * verticalBiasStart and columnAlignment share the Alignment.Start instance.
     */
    public static final Alignment.Horizontal verticalBiasStart = start;
    public static final Alignment.Horizontal columnAlignment = start;
    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal verticalBiasCenter = centerHorizontally;
    /** structuralEqualityPolicy(), the default policy of mutableStateOf. */
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();
    /**
     * Under this policy, writing a value that equals() the current one counts as no change and
     * triggers no recomposition.
     */
    public static final SnapshotMutationPolicy STRUCTURAL_EQUALITY = DEFAULT;
    public static final SnapshotMutationPolicy structuralEqualityPolicy = DEFAULT;
    public static final SnapshotMutationPolicy defaultPolicy = DEFAULT;
}
