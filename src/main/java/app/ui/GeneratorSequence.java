package app.ui;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The stdlib's generateSequence(initial, next): each iteration takes its first value from the
 * initial function and each later one from next applied to the previous value; a null value ends
 * the sequence.
 */
public final class GeneratorSequence implements Sequence {
    public final Function0 initialValue;
    public final Function1 nextValue;

    public GeneratorSequence(Function0 initialValue, Function1 nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    @Override
    public final Iterator iterator() {
        // initialValue is called on every iterator() call, so each pass starts fresh. A null first
        // value gives an empty iteration.
        Object first = this.initialValue.invoke();
        return SequencesKt.generateSequence(first, this.nextValue).iterator();
    }
}
