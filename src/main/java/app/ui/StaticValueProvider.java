/*
 * Zero-argument factories whose result is chosen by kind: mutable states, constant flags, holders,
 * a coroutine context or strings built from character codes. The seventeen PROVIDER_n singletons
 * cover kinds 0 through 16 with arity 0. Kinds that construct objects return a new instance on
 * each invoke, while Unit, null, Boolean.FALSE and the singleton INSTANCE values are returned as
 * shared objects.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticValueProvider extends LambdaBase2 implements Function0 {
    public static final StaticValueProvider PROVIDER_0 = new StaticValueProvider(0, 0);
    public static final StaticValueProvider PROVIDER_1 = new StaticValueProvider(0, 1);
    public static final StaticValueProvider PROVIDER_2 = new StaticValueProvider(0, 2);
    public static final StaticValueProvider PROVIDER_3 = new StaticValueProvider(0, 3);
    public static final StaticValueProvider PROVIDER_4 = new StaticValueProvider(0, 4);
    public static final StaticValueProvider PROVIDER_5 = new StaticValueProvider(0, 5);
    public static final StaticValueProvider PROVIDER_6 = new StaticValueProvider(0, 6);
    public static final StaticValueProvider PROVIDER_7 = new StaticValueProvider(0, 7);
    public static final StaticValueProvider PROVIDER_8 = new StaticValueProvider(0, 8);
    public static final StaticValueProvider PROVIDER_9 = new StaticValueProvider(0, 9);
    public static final StaticValueProvider PROVIDER_10 = new StaticValueProvider(0, 10);
    public static final StaticValueProvider PROVIDER_11 = new StaticValueProvider(0, 11);
    public static final StaticValueProvider PROVIDER_12 = new StaticValueProvider(0, 12);
    public static final StaticValueProvider PROVIDER_13 = new StaticValueProvider(0, 13);
    public static final StaticValueProvider PROVIDER_14 = new StaticValueProvider(0, 14);
    public static final StaticValueProvider PROVIDER_15 = new StaticValueProvider(0, 15);
    public static final StaticValueProvider PROVIDER_16 = new StaticValueProvider(0, 16);

    public final int kind;

    /**
     * arity goes to LambdaBase2; kind alone decides what invoke returns, so two instances with the
     * same kind behave identically.
     */
    public StaticValueProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 each create a new state on every call, seeded with
                // ElementKind.FREQUENCY and false respectively, with
                // AlignmentFactory.STRUCTURAL_EQUALITY as the policy.
                return BundleMatcher.mutableStateOf(ElementKind.FREQUENCY, AlignmentFactory.STRUCTURAL_EQUALITY);
            case 1:
                return BundleMatcher.mutableStateOf(Boolean.FALSE, AlignmentFactory.STRUCTURAL_EQUALITY);
            case 2:
                // Kinds 2, 3 and 16 all return Unit, and kinds 6 and 8 both return null.
                return unit;
            case 3:
                return unit;
            case 4:
                return new EmptyState(false);
            case 5:
                // Each call wraps its own new, empty LinkedHashMap, so states never share a map
                // and keep insertion order.
                return BundleMatcher.mutableStateOf(new LinkedHashMap());
            case 6:
                return null;
            case 7:
                return Boolean.FALSE;
            case 8:
                return null;
            case 9:
                return new StateHolder(null);
            case 10:
                // Builds a list of characters from the code table and joins them with the
                // separator that StringDecoder.decodeString returns; the string is rebuilt on
                // every call.
                int[] codes = {109, 101, 100, 105, 97, 46, 114, 111, 117, 116, 101, 46, 118, 50};
                ArrayList arrayList = new ArrayList(codes.length);
                for (int i : codes) {
                    arrayList.add(Character.valueOf((char) i));
                }
                return ListUtils.joinToString(arrayList, StringDecoder.decodeString(-59453751212200L), (CharSequence) null, (CharSequence) null, null, 62);
            case 11:
                return new DpValue(0);
            case 12:
                return SerializableSingleton.INSTANCE;
            case 13:
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            case 14:
                int[] codes2 = {114, 97, 100, 105, 111, 46, 119, 105, 110, 100, 111, 119, 46, 118, 52};
                ArrayList arrayList2 = new ArrayList(codes2.length);
                for (int i2 : codes2) {
                    arrayList2.add(Character.valueOf((char) i2));
                }
                // Same per-character join as kind 10, but with a literal empty separator instead
                // of a decoded one.
                return ListUtils.joinToString(arrayList2, "", (CharSequence) null, (CharSequence) null, null, 62);
            case 15:
                return new PlaceholderMarker();
            case 16:
                return unit;
            default:
                // Any kind outside 0..16, negatives included, returns the result of a fresh invoke
                // on ComposeNodeFactory.constructorFactory().
                return ComposeNodeFactory.constructorFactory().invoke();
        }
    }
}
