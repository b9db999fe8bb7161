/*
 * Defines thirty singleton Function1 objects that share one class and pick their behavior in
 * invoke by kind. Kinds 16 to 29 convert packed offset, size, dp, int and text-unit values to and
 * from AnimationVector1D or AnimationVector2D, mostly in forward and backward pairs. The lower
 * kinds are predicates, Station field getters, a byte formatter, a semantics setter, and callbacks
 * that accept any argument and return Unit. Every constant is created with arity 1 and a distinct
 * kind from 0 to 29. A new behavior needs both a constant and a case, because any kind above 28
 * falls to the default branch.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TwoWayConverters extends LambdaBase2 implements Function1 {
    public static final TwoWayConverters NegatedCheck = new TwoWayConverters(1, 0);
    public static final TwoWayConverters IterableConverter = new TwoWayConverters(1, 1);
    public static final TwoWayConverters IdentityConverter = new TwoWayConverters(1, 2);
    public static final TwoWayConverters NegateBoolean = new TwoWayConverters(1, 3);
    public static final TwoWayConverters ScopeNoOpA = new TwoWayConverters(1, 4);
    public static final TwoWayConverters ScopeNoOpB = new TwoWayConverters(1, 5);
    public static final TwoWayConverters EventNoOp = new TwoWayConverters(1, 6);
    public static final TwoWayConverters ByteToStringFormatter = new TwoWayConverters(1, 7);
    public static final TwoWayConverters StationTertiary = new TwoWayConverters(1, 8);
    public static final TwoWayConverters StationSecondary = new TwoWayConverters(1, 9);
    public static final TwoWayConverters StationPrimary = new TwoWayConverters(1, 10);
    public static final TwoWayConverters FlagSetter = new TwoWayConverters(1, 11);
    public static final TwoWayConverters StateNoOp = new TwoWayConverters(1, 12);
    public static final TwoWayConverters ListUnit = new TwoWayConverters(1, 13);
    public static final TwoWayConverters OptionsNoOp = new TwoWayConverters(1, 14);
    public static final TwoWayConverters ValueNoOp = new TwoWayConverters(1, 15);
    public static final TwoWayConverters OffsetToSize = new TwoWayConverters(1, 16);
    public static final TwoWayConverters SizeToOffset = new TwoWayConverters(1, 17);
    public static final TwoWayConverters FloatToDp = new TwoWayConverters(1, 18);
    public static final TwoWayConverters DpToFloat = new TwoWayConverters(1, 19);
    public static final TwoWayConverters NumberToDp = new TwoWayConverters(1, 20);
    public static final TwoWayConverters DpToFloatRaw = new TwoWayConverters(1, 21);
    public static final TwoWayConverters IntSizeToSize = new TwoWayConverters(1, 22);
    public static final TwoWayConverters SizeToIntSize = new TwoWayConverters(1, 23);
    public static final TwoWayConverters IntOffsetToSize = new TwoWayConverters(1, 24);
    public static final TwoWayConverters SizeToIntOffset = new TwoWayConverters(1, 25);
    public static final TwoWayConverters IntToDp = new TwoWayConverters(1, 26);
    public static final TwoWayConverters DpToInt = new TwoWayConverters(1, 27);
    public static final TwoWayConverters TextUnitToSize = new TwoWayConverters(1, 28);
    public static final TwoWayConverters SizeToTextUnit = new TwoWayConverters(1, 29);
    /**
     * Selects the branch in invoke; it is fixed when the constant is created.
     */
    public final int kind;

    public TwoWayConverters(int arity, int kind) { super(arity); this.kind = kind; }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Returns true unless the holder's mode equals 2.
            case 0: return !BundleMatcher.isEqual(((ModeHolder) obj).mode, 2);
            case 1: Intrinsics.checkNotNullParameter((IndexedList) obj, "it"); return ((IndexedList) obj).iterator();
            case 2: return obj;
            // Returns true only for a null argument, so a Boolean false input yields false.
            case 3: return obj == null;
            // Kinds 4, 5, 6, 12, 13 and 15 ignore their argument and return Unit; kind 14 does the
            // same after a getClass call, which throws on null.
            case 4: { Object scope = obj; return unit; }
            case 5: { Object scope = obj; return unit; }
            case 6: { Object event = obj; return unit; }
            // Narrows the number to a byte before formatting, so 300 becomes 44 and 200 becomes
            // -56.
            case 7: { Object[] os = new Object[1]; byte byteValue = ((Number) obj).byteValue(); os[0] = byteValue; String formatted = String.format(StringDecoder.decode(-59500995852456L), Arrays.copyOf(os, 1)); StringDecoder.decode(-59479521015976L); return formatted; }
            // Kinds 8 to 10 each reject a null Station, then return one of its fields.
            case 8: Intrinsics.checkNotNullParameter((Station) obj, "it"); return ((Station) obj).tertiaryField;
            case 9: Intrinsics.checkNotNullParameter((Station) obj, "it"); return ((Station) obj).secondaryField;
            case 10: Intrinsics.checkNotNullParameter((Station) obj, "it"); return ((Station) obj).primaryField;
            // Marks the semantics receiver as a container.
            case 11: { SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj; SemanticsPropertiesKt.setContainer(receiver, true); return unit; }
            case 12: { Object state = obj; return unit; }
            case 13: { List list = (List) obj; return unit; }
            case 14: obj.getClass(); return unit;
            case 15: { Object value = obj; return unit; }
            // Kind 16 splits a PackedOffset into two vector components; kind 17 packs the two
            // components back through ErrorReporter.offset.
            case 16: { long packed = ((PackedOffset) obj).packed; return new AnimationVector2D(PackedOffset.unpackFirst(packed), PackedOffset.unpackSecond(packed)); }
            case 17: { AnimationVector2D vector = (AnimationVector2D) obj; long packed = ErrorReporter.offset(vector.getV1(), vector.getV2()); return new PackedOffset(packed); }
            // Kinds 18 and 19 move a DpValue's float into and out of AnimationVector1D unchanged;
            // kind 20 accepts any Number, and kind 21 returns the raw float.
            case 18: { float dp = ((DpValue) obj).value; return new AnimationVector1D(dp); }
            case 19: { float value = ((AnimationVector1D) obj).getValue(); return new DpValue(value); }
            case 20: { float floatValue = ((Number) obj).floatValue(); return new AnimationVector1D(floatValue); }
            case 21: return ((AnimationVector1D) obj).getValue();
            // The high 32 bits become the first component and the low 32 bits the second, so (5L
            // << 32) | 3 gives (5, 3).
            case 22: { long packed = ((PackedLong) obj).value; int defaultValue = SizeFactory.MARKER; return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L)); }
            // Both components pass through CoroutineLauncher.toInt before packing, so fractional
            // animation values become ints.
            case 23: { AnimationVector2D vector = (AnimationVector2D) obj; return new PackedLong(AppScopes.packInts(CoroutineLauncher.toInt(vector.getV1()), CoroutineLauncher.toInt(vector.getV2()))); }
            case 24: { long packed = ((PackedLong) obj).value; return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L)); }
            case 25: { AnimationVector2D vector = (AnimationVector2D) obj; long packed = ErrorReporter.intOffset(CoroutineLauncher.toInt(vector.getV1()), CoroutineLauncher.toInt(vector.getV2())); return new PackedLong(packed); }
            // Kind 26 widens an int to a float, and kind 27 casts back with truncation toward
            // zero, so 3.7 becomes 3 and -3.7 becomes -3.
            case 26: return new AnimationVector1D((float) ((Number) obj).intValue());
            case 27: return (int) ((AnimationVector1D) obj).getValue();
            // Width and height come from LayoutMath; the default branch, reached by kind 29 and
            // any higher kind, repacks them through ValueBridge.size.
            case 28: { long packed = ((PackedLong) obj).value; return new AnimationVector2D(LayoutMath.width(packed), LayoutMath.height(packed)); }
            default: { AnimationVector2D vector = (AnimationVector2D) obj; return new PackedLong(ValueBridge.size(vector.getV1(), vector.getV2())); }
        }
    }
}
