package app.ui;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The stdlib's empty sequence (kotlin.sequences.EmptySequence, not reachable by name).
 */
public final class EmptySequence {
    /**
     * The sequence is shared rather than made per use, and iterating it yields nothing.
     */
    public static final Sequence INSTANCE = SequencesKt.emptySequence();

    private EmptySequence() {
    }
}
