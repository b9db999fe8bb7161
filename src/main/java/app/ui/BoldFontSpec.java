package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

/**
 * Shared function reference for max(int, int), the merge of the last-baseline alignment line (the
 * partner of IntMinFunction). It boxes the result and throws ClassCastException on non-Number
 * arguments.
 */
public final class BoldFontSpec extends FunctionReferenceImpl implements Function2 {
    /**
     * One shared instance; its arity, owner, name and signature match kotlin.math's max(Int, Int).
     */
    public static final BoldFontSpec INSTANCE = new BoldFontSpec(2, MathKt.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only intValue is read, so a Long or Double argument is truncated first.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        // E.g. max(3, 7) returns the boxed 7.
        return Integer.valueOf(Math.max(intValue, intValue2));
    }

    public BoldFontSpec(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
