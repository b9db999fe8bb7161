/*
 * Compose lambda that takes a Composer and a flags Number and returns Unit. Each variant either
 * skips or emits its text. Variants 1 and 3 and the default wrap the text in a center-aligned box
 * node, built with the same sequence: open groups, create or reuse the node, set its policy,
 * locals and key hash. Variants 0 and 2 emit a lone Text. Variants 0 and 1 draw the color at alpha
 * 0.88; the others use it as given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

/**
 * Draws one of several text labels. variant picks the branch and size scales every dimension and
 * font size. Variants 0 to 3 cast text to String. Any other variant casts it to DeviceStatus.
 */
public final class TextLabel extends LambdaBase2 implements Function2 {
    public final int variant;
    public final float size;
    public final long color;
    public final Object text;

    /**
     * Takes any variant with String text. A variant outside 0 to 3 then fails its DeviceStatus
     * cast in invoke.
     */
    public TextLabel(float size, int variant, long color, String text) {
        super(2);
        this.variant = variant;
        this.size = size;
        this.color = color;
        this.text = text;
    }

    /**
     * This is the only constructor that takes a non-String text. A DeviceStatus must go with a
     * variant outside 0 to 3, or invoke fails with a ClassCastException.
     */
    public TextLabel(float size, Object text, long color, int variant) {
        super(2);
        this.variant = variant;
        this.size = size;
        this.text = text;
        this.color = color;
    }

    /**
     * Always variant 3, the centered label whose font shrinks past three characters.
     */
    public TextLabel(String text, float size, long color) {
        super(2);
        this.variant = 3;
        this.text = text;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch reads these shared locals and returns Unit whether it skipped or drew.
        long j = this.color;
        Modifier.Companion modifier23 = Modifier.Companion.Companion;
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.text;
        float f = this.size;
        // Unlisted variants, negative ones included, fall to default.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the masked flags equal 2 and the composer may skip, the last output is
                // kept. Each branch repeats this check before drawing.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Base 13 with size f, normal weight, alpha 0.88. There is no modifier or
                    // alignment, and no layout node is created.
                    long j2 = SettingKeyFactory.toTextUnit(13.0f, f);
                    FontWeight fontWeight5 = FontWeights.Normal;
                    TextComposable.Text((String) obj3, null, ColorValues.withAlpha(0.88f, j), j2, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                }
                return unitValue;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipCurrentGroup();
                } else {
                    Alignment object3 = AlignmentFactory.center;
                    // Opens the box's groups. ComposeGroups.end closes them together after the
                    // text.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(object3, false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash3 = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor3 = ComposeNodeFactory.Constructor;
                    Function3 function3 = ComposableLambdas.materialize(modifier23);
                    // The applier must be an Applier; otherwise the helper is called and the throw
                    // halts composition before any node work.
                    if (!(composer2.applier instanceof Applier)) {
                        ComposablesKt.illegalDecoderInvoke();
                        throw null;
                    }
                    composer2.prepareNode();
                    // Inserting creates the box node from the factory, and recomposition reuses
                    // the one already at this slot. prepareNode comes first in either case.
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer2, ComposeNodeFactory.SetMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap3, composer2, ComposeNodeFactory.SetScope);
                    Function2 obj18 = ComposeNodeFactory.UpdateBlock;
                    // Writes the key hash only on insertion or when it differs from the remembered
                    // one.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                        SharedHelpers.updateKeyHash(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, obj18);
                    }
                    // Runs the materialized modifier on the new node and opens the content group
                    // that the Text below joins.
                    SharedHelpers.invokeContent(0, function3, new SkippableUpdater(composer2), composer2, 2058660585);
                    // Medium text from base 14 at alpha 0.88 with TextAlignment(3), centered in
                    // the box.
                    long j2 = SettingKeyFactory.toTextUnit(14.0f, f);
                    FontWeight fontWeight = FontWeights.Medium;
                    long color2 = ColorValues.withAlpha(0.88f, j);
                    TextAlignment alignment = new TextAlignment(3);
                    TextComposable.Text((String) obj3, null, color2, j2, null, fontWeight, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130514);
                    // Balances the box's groups and node. It must follow the Text so the label
                    // stays a child of the box.
                    ComposeGroups.end(composer2, false, true, false, false);
                }
                return unitValue;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipCurrentGroup();
                } else {
                    // Padding values 11 and 8 times f. At f = 2 they are 22 and 16, and the text
                    // value is 23, drawn in the color as given.
                    Modifier modifier26 = PaddingModifiers.padding(modifier23, 11.0f * f, f * 8.0f);
                    long j7 = TextUnits.pack(f * 11.5f, 4294967296L);
                    FontWeight fontWeight9 = FontWeights.Medium;
                    TextAlignment alignment5 = new TextAlignment(6);
                    TextComposable.Text((String) obj3, modifier26, j, j7, null, fontWeight9, null, 0L, null, alignment5, 0L, 2, false, 2, 0, null, null, composer3, 196608, 3120, 120272);
                }
                return unitValue;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipCurrentGroup();
                } else {
                    Alignment object6 = AlignmentFactory.center;
                    // Same centered-box build as case 1, with the plain modifier and no padding.
                    composer4.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy2 = BoxMeasurePolicy.rememberBoxMeasurePolicy(object6, false, composer4);
                    composer4.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Function0 constructor2 = ComposeNodeFactory.Constructor;
                    Function3 function32 = ComposableLambdas.materialize(modifier23);
                    if (!(composer4.applier instanceof Applier)) {
                        ComposablesKt.illegalDecoderInvoke();
                        throw null;
                    }
                    composer4.prepareNode();
                    // Create on insert and reuse on recomposition, as in case 1.
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetter.set(measurePolicy2, composer4, ComposeNodeFactory.SetMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap2, composer4, ComposeNodeFactory.SetScope);
                    Function2 obj26 = ComposeNodeFactory.UpdateBlock;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), currentCompositeKeyHash2)) {
                        SharedHelpers.updateKeyHash(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, obj26);
                    }
                    SharedHelpers.invokeContent(0, function32, new SkippableUpdater(composer4), composer4, 2058660585);
                    // At f = 1, "OK" or "ABC" gets 17 and "ABCD" gets 11.5. The cutoff counts
                    // UTF-16 chars.
                    String str3 = (String) obj3;
                    // longer labels use a smaller font
                    long textSize = TextUnits.pack(str3.length() > 3 ? f * 11.5f : f * 17.0f, 4294967296L);
                    FontWeight fontWeight = FontWeights.Medium;
                    TextComposable.Text(str3, null, j, textSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 196608, 3120, 120786);
                    // Ends the box opened above.
                    ComposeGroups.end(composer4, false, true, false, false);
                }
                return unitValue;
            }
            default: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipCurrentGroup();
                } else {
                    // Padding of 12 times f and 0, with the extra argument 2, around a centered
                    // box.
                    Modifier modifier29 = PaddingModifiers.padding(modifier23, 12.0f * f, 0.0f, 2);
                    Alignment object9 = AlignmentFactory.center;
                    composer5.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy3 = BoxMeasurePolicy.rememberBoxMeasurePolicy(object9, false, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = composer5.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    Function0 constructor = ComposeNodeFactory.Constructor;
                    Function3 function33 = ComposableLambdas.materialize(modifier29);
                    // Same applier check that guards every node this class creates.
                    if (!(composer5.applier instanceof Applier)) {
                        ComposablesKt.illegalDecoderInvoke();
                        throw null;
                    }
                    composer5.prepareNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetter.set(measurePolicy3, composer5, ComposeNodeFactory.SetMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap, composer5, ComposeNodeFactory.SetScope);
                    Function2 obj32 = ComposeNodeFactory.UpdateBlock;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), currentCompositeKeyHash)) {
                        SharedHelpers.updateKeyHash(currentCompositeKeyHash, composer5, currentCompositeKeyHash, obj32);
                    }
                    SharedHelpers.invokeContent(0, function33, new SkippableUpdater(composer5), composer5, 2058660585);
                    DeviceStatus denied = DeviceStatus.PERMISSION_PENDING;
                    // Only DeviceStatus.PERMISSION_PENDING gets the first label. Every other state,
                    // including null, gets the second.
                    String label = (DeviceStatus) obj3 == denied ? "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c"
                            : "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c";
                    // Both labels share Medium text of 11.5 times f in the color as given.
                    long textSize = TextUnits.pack(11.5f * f, 4294967296L);
                    FontWeight fontWeight = FontWeights.Medium;
                    TextComposable.Text(label, null, j, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131026);
                    // Closes the padded box after its single label.
                    ComposeGroups.end(composer5, false, true, false, false);
                }
                return unitValue;
            }
        }
    }
}
