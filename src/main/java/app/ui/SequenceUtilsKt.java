/*
 * Helpers that build, wrap and drain Kotlin sequences. Most return lazy wrappers; only firstOrNull
 * and toList pull elements.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public abstract class SequenceUtilsKt extends SequenceBase {
    /**
     * An already constrained sequence is returned as is, so repeated calls never stack wrappers.
     */
    public static Sequence constrainOnce(Sequence sequence) {
        return !(sequence instanceof ConstrainedOnceSequence)
                ? new ConstrainedOnceSequence(sequence)
                : sequence;
    }

    /**
     * Returns null for an empty filtered sequence, otherwise its first kept element.
     */
    public static Object firstOrNull(FilteringSequence sequence) {
        FilteringIterator iterator = new FilteringIterator(sequence);
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    /**
     * A null seed gives the empty sequence. Otherwise the seed comes first and nextFunction
     * derives each following element.
     */
    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return seed == null
                ? EmptySequence.INSTANCE
                : new GeneratorSequence(new SeedLambda(1, seed), nextFunction);
    }

    /**
     * Maps each element with transform, then a FilteringSequence built with false keeps the mapped
     * elements for which NOT_NULL returns false.
     */
    public static FilteringSequence transformSequence(Sequence sequence, Function1 transform) {
        TransformingIterable transformed = new TransformingIterable(sequence, transform);
        SequenceLambdas notNull = SequenceLambdas.NOT_NULL;
        return new FilteringSequence(transformed, false, notNull);
    }

    /**
     * Flattening the two-element sequence yields every element of first, then every element of
     * second. A transforming wrapper is unwrapped so its transform runs during flattening instead
     * of adding a layer.
     */
    public static FlatteningSequence flattenPair(Sequence first, Sequence second) {
        Sequence concat = ArrayUtils.asSequence(new Sequence[]{first, second});
        FlatteningSequence flattened;
        if (concat instanceof TransformingIterable) {
            TransformingIterable transforming = (TransformingIterable) concat;
            flattened = new FlatteningSequence(transforming.source, transforming.transform);
        } else {
            flattened = new FlatteningSequence(concat, SequenceLambdas.IDENTITY);
        }
        return flattened;
    }

    /**
     * Drains the sequence: no elements gives the shared EmptyList, one gives a singleton list, and
     * two or more give an ArrayList in iteration order.
     */
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object single = iterator.next();
        if (!iterator.hasNext()) {
            return ComposablesKt.singletonList(single);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(single);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
