package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * The keystore aliases, built from character codes at call time (the same suppliers as
 * StaticValueProvider kinds 10 and 14): keyAliasProvider names KeyVerifier's licence MAC key
 * (joined with a hidden separator), KEY_ALIAS SignedTimeState's trial clock key.
 */
public final class KeyAliases extends LambdaBase2 implements Function0 {
    /**
     * Shared instances, where kind 0 or 1 picks which alias invoke builds.
     */
    public static final KeyAliases keyAliasProvider = new KeyAliases(0);
    public static final KeyAliases KEY_ALIAS = new KeyAliases(1);

    public final int kind;

    public KeyAliases(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // Each call builds a new string, so compare aliases by value, not identity.
            int[] codes = {109, 101, 100, 105, 97, 46, 114, 111, 117, 116, 101, 46, 118, 50};
            ArrayList arrayList = new ArrayList(codes.length);
            for (int i : codes) {
                arrayList.add(Character.valueOf((char) i));
            }
            // The result must match the alias the key was stored under, so neither the codes nor
            // the separator may change.
            return ListUtils.joinToString(arrayList, StringDecoder.decodeString(-59453751212200L), (CharSequence) null, (CharSequence) null, null, 62);
        }
        int[] codes2 = {114, 97, 100, 105, 111, 46, 119, 105, 110, 100, 111, 119, 46, 118, 52};
        ArrayList arrayList2 = new ArrayList(codes2.length);
        for (int i2 : codes2) {
            arrayList2.add(Character.valueOf((char) i2));
        }
        // With an empty separator the codes join with nothing between them.
        return ListUtils.joinToString(arrayList2, "", (CharSequence) null, (CharSequence) null, null, 62);
    }
}
