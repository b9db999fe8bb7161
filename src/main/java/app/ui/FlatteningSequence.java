package app.ui;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * The stdlib's FlatteningSequence for a sequence whose transformed elements are sequences:
 * Sequence.flatten() over source mapped by transform.
 */
public final class FlatteningSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public FlatteningSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Lazy: transform runs on each source element only as iteration reaches it. A new pipeline
        // is built on every iterator() call. Each transformed element must be a Sequence.
        return SequencesKt.flatten(new TransformingSequence(this.source, this.transform)).iterator();
    }
}
