package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Label of the update card's button (variant 0), centred in the button's surface. size scales the
 * padding and the font. An enabled button is filled with color, so its label is white; a disabled
 * one has a faint fill and the label takes color at 45% alpha.
 */
public final class UpdateLambda extends LambdaBase2 implements Function2 {
    public final float size;
    public final int variant;
    public final long color;
    public final boolean disabled;

    public UpdateLambda(float size, int variant, long color, boolean disabled) {
        super(2);
        this.size = size;
        this.variant = variant;
        this.color = color;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float size = this.size;
        Modifier padded = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12.0F * size, 0.0F, 2);
        Alignment center = AlignmentFactory.center;
        // Each start below is closed by the ComposeGroups.end call after the text.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeNodeFactory.Constructor;
        Function3 boxContent = ComposableLambdas.materialize(padded);
        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.illegalDecoderInvoke();
            throw null;
        }
        composer.prepareNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(boxPolicy, composer, ComposeNodeFactory.SetMeasurePolicy);
        ComposerSetter.set(locals, composer, ComposeNodeFactory.SetScope);
        Function2 setKeyHash = ComposeNodeFactory.UpdateBlock;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        SharedHelpers.invokeContent(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
        long labelColor = this.disabled ? ColorDefaults.withAlpha(0.45F, this.color) : ColorDefaults.white;
        long labelSize = TextUnits.pack(13.5F * size, 4294967296L);
        FontWeight weight = FontWeights.SemiBold;
        TextComposable.Text("Обновить", null, labelColor, labelSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196614, 3120, 120786);
        ComposeGroups.end(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
