package app.ui;

import java.util.Arrays;
import java.util.List;

import app.ui.CY;
import app.ui.yr;
import app.ui.zr;
import kotlin.jvm.functions.Function1;

/**
 * One function class whose behaviour depends on kind, and the shared singletons above pick each
 * case.
 */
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
    public final int kind;

    public TwoWayConverters(int arity, int kind) { super(arity); this.kind = kind; }

    @Override
    public final Object invoke(Object obj) {
        CY unit = CY.a;
        switch (kind) {
            // Returns true unless the mode matches 2.
            case 0: return !Dispatcher2.matches(((ModeHolder) obj).mode, 2);
            case 1: zr.m((IndexedList) obj, "it"); return ((IndexedList) obj).iterator();
            case 2: return obj;
            case 3: return obj == null;
            case 4: { CallbackScope scope = (CallbackScope) obj; return unit; }
            case 5: { CallbackScope scope = (CallbackScope) obj; return unit; }
            case 6: { CallbackEvent event = (CallbackEvent) obj; return unit; }
            // Boxes the byte into a one-element array and formats it with a decoded pattern, and
            // the second decode result is discarded.
            case 7: { Object[] os = new Object[1]; byte byteValue = ((Number) obj).byteValue(); os[0] = byteValue; String formatted = String.format(StringDecoder.decode(-59500995852456L), Arrays.copyOf(os, 1)); StringDecoder.decode(-59479521015976L); return formatted; }
            case 8: zr.m((Station) obj, "it"); return ((Station) obj).tertiaryField;
            case 9: zr.m((Station) obj, "it"); return ((Station) obj).secondaryField;
            case 10: zr.m((Station) obj, "it"); return ((Station) obj).primaryField;
            // Always sets the flag property to TRUE on the receiver, and the looked-up property
            // entries are unused.
            case 11: { PropertyReceiver receiver = (PropertyReceiver) obj; PropertyRef[] properties = DelegatedProperties.PROPERTIES; PropertyRef property = DelegatedProperties.PROPERTIES[5]; PropertyKeys.FLAG.set(receiver, Boolean.TRUE); return unit; }
            case 12: { CallbackState state = (CallbackState) obj; return unit; }
            case 13: { List list = (List) obj; return unit; }
            case 14: ((CallbackOptions) obj).getClass(); return unit;
            case 15: { CallbackValue value = (CallbackValue) obj; return unit; }
            case 16: { long packed = ((PackedOffset) obj).packed; return new AnimVector2(PackedOffset.unpackFirst(packed), PackedOffset.unpackSecond(packed)); }
            case 17: { AnimVector2 vector = (AnimVector2) obj; long packed = yr.d(vector.first, vector.second); return new PackedOffset(packed); }
            case 18: { float dp = ((DpValue) obj).value; return new AnimVector1(dp); }
            case 19: { float value = ((AnimVector1) obj).value; return new DpValue(value); }
            case 20: { float floatValue = ((Number) obj).floatValue(); return new AnimVector1(floatValue); }
            case 21: return ((AnimVector1) obj).value;
            // The high 32 bits become the first component and the low 32 bits the second, so a
            // packed value of 0x0000000A00000014 gives (10, 20).
            case 22: { long packed = ((IntSizeValue) obj).packed; int defaultValue = IntSizeValue.DEFAULT; return new AnimVector2((int) (packed >> 32), (int) (packed & 4294967295L)); }
            // Floats are converted to int before packing, so fractional animation values lose
            // precision here.
            case 23: { AnimVector2 vector = (AnimVector2) obj; return new IntSizeValue(ErrorReporter.packIntSize(CoroutineLauncher.toInt(vector.first), CoroutineLauncher.toInt(vector.second))); }
            case 24: { long packed = ((IntOffsetValue) obj).packed; return new AnimVector2((int) (packed >> 32), (int) (packed & 4294967295L)); }
            case 25: { AnimVector2 vector = (AnimVector2) obj; long packed = UiFunctions.packIntOffset(CoroutineLauncher.toInt(vector.first), CoroutineLauncher.toInt(vector.second)); return new IntOffsetValue(packed); }
            case 26: return new AnimVector1((float) ((Number) obj).intValue());
            // Casting truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            case 27: return (int) ((AnimVector1) obj).value;
            case 28: { long packed = ((SizeValue) obj).packed; return new AnimVector2(SizeValue.unpackFirst(packed), SizeValue.unpackSecond(packed)); }
            // Every kind of 29 or above lands here and is treated as vector-to-SizeValue packing.
            default: { AnimVector2 vector = (AnimVector2) obj; return new SizeValue(ErrorReporter.packSize(vector.first, vector.second)); }
        }
    }
}
