package app.ui;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/**
 * The stdlib's TransformingSequence (Sequence.map) with its source and transform readable, as the
 * decompiled code reads them.
 */
public final class TransformingIterable implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public TransformingIterable(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh TransformingSequence, so every iteration reads source again and
        // applies transform lazily, one element at a time.
        return new TransformingSequence(this.source, this.transform).iterator();
    }
}
