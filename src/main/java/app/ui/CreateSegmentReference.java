/*
 * A shared function-reference singleton that takes a segment id as a Number and the previous
 * SemaphoreSegment and returns a new SemaphoreSegment linked to that previous one.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentReference extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reading the id through Number accepts any boxed numeric type and widens it to long.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        // Reading the static field makes sure SemaphoreKt is initialized
        int segmentSize = SemaphoreConfig.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public CreateSegmentReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
