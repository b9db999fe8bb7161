/*
 * Composable row for a trial-period banner: a tinted dot, a fixed label, a thin divider, the
 * description text, and a clickable pill holding the button label. Every size is multiplied by
 * scale, so scale 2 doubles the paddings, gaps, dot and text sizes. The row and box nodes are
 * emitted by hand in the same sequence: open groups, reuse or create a node, set the measure
 * policy, locals and key hash, emit the content, and close the groups. The captured shape function
 * is what the pill runs on click.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Applier;

public final class TrialPeriodBanner extends LambdaBase2 implements Function2 {
    public final float scale;
    public final long tint;
    public final long textColor;
    public final String description;
    public final boolean isHighlighted;
    public final Function0 shape;

    public TrialPeriodBanner(float $scale, long $tint, long $textColor, String $description, boolean $isHighlighted, Function0 $shape) {
        super(2);
        scale = $scale;
        tint = $tint;
        textColor = $textColor;
        description = $description;
        isHighlighted = $isHighlighted;
        shape = $shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the changed flags masked with 0xb equal 2 and the composer allows skipping, nothing
        // has changed, so the whole body is skipped and the previous output stays.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            float scale = this.scale;
            float vertical = 3.0F * scale;
            // Row padding is 10·scale on the first side and 3·scale on the other three; scale 1.5
            // gives 15 and 4.5.
            Modifier rowModifier = PaddingModifiers.padding(base, 10.0F * scale, vertical, vertical, vertical);
            Alignment.Vertical rowAlignment = AlignmentValues.ROW_ALIGNMENT;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Function0 constructor = ComposeNodeFactory.CONSTRUCTOR;
            Function3 rowContent = ComposeUtils.materializerOf(rowModifier);
            // Computed once and reused for the box node below; a composer whose applier is not an
            // Applier fails before any node is emitted.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created with the shared constructor; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNodeWith(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposerSetter.set(rowPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNodeFactory.SET_LOCALS;
            ComposerSetter.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a redundant set on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerOps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            rowContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The dot is a 5·scale circle filled with tint at 62% alpha; the clip gives it its
            // round shape, so the background after it uses a plain rectangle.
            Modifier dotModifier = Intrinsics.clip(SizeModifiers.size(base, 5.0F * scale), ShapeValues.CIRCLE);
            long tint = this.tint;
            long dotColor = ColorValues.withAlpha(0.62F, tint);
            Shape rectangle = ShapeDefaults.RECTANGLE;
            BoxLayouts.box(FoundationModifiers.background(dotModifier, dotColor, rectangle), composer, 0);
            float gap = 7.0F * scale;
            ErrorReporter.spacer(composer, SizeModifiers.width(base, gap));
            long labelSize = UnitHelpers.scaledTextSize(11.2F, scale);
            FontWeight labelWeight = FontWeights.LABEL;
            long textColor = this.textColor;
            // The label uses textColor at 48% alpha and a text size of 11.2 scaled.
            TextComposable.text("Пробный период", null,
                    ColorValues.withAlpha(0.48F, textColor), labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614,
                    3072, 122834);
            ErrorReporter.spacer(composer, SizeModifiers.width(base, gap));
            // The divider is 1·scale wide and 16·scale tall, in textColor at 8% alpha, with equal
            // 7·scale gaps on each side.
            BoxLayouts.box(FoundationModifiers.background(SizeModifiers.height(SizeModifiers.width(base,
                    1.0F * scale), 16.0F * scale), ColorValues.withAlpha(0.08F, textColor), rectangle), composer, 0);
            ErrorReporter.spacer(composer, SizeModifiers.width(base, gap));
            long descriptionSize = UnitHelpers.scaledTextSize(11.8F, scale);
            FontWeight emphasisWeight = FontWeights.EMPHASIS;
            long descriptionColor = ColorValues.withAlpha(0.72F, textColor);
            TextComposable.text(this.description, null, descriptionColor, descriptionSize, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072,
                    122834);
            float buttonGap = 8.0F * scale;
            ErrorReporter.spacer(composer, SizeModifiers.width(base, buttonGap));
            // The pill's corner radius reuses the 8·scale button gap; its fill is textColor at
            // 5.5% alpha when highlighted and 4% otherwise.
            Modifier buttonBackground = FoundationModifiers.background(Intrinsics.clip(base, ShapeValues.rounded(buttonGap)),
                    ColorValues.withAlpha(this.isHighlighted ? 0.055F : 0.04F, textColor), rectangle);
            composer.startReplaceableGroup(158134245);
            // The interaction source is created on first composition and the remembered one is
            // reused afterwards, so press state survives recomposition.
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerConstants.EMPTY
                    ? ComposerOps.createInteractionSource(composer) : remembered);
            composer.endReplaceableGroup(false);
            // clickable wraps the background so the whole pill is the hit area, and the 9·scale
            // and 7·scale padding after it sits inside, around the label.
            Modifier buttonModifier = PaddingModifiers.padding(FoundationModifiers.clickable(buttonBackground, interactionSource, null, false, null,
                    this.shape, 28), 9.0F * scale, gap);
            Alignment boxAlignment = AlignmentValues.BOX_ALIGNMENT;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxPolicy(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
            Function3 boxContent = ComposeUtils.materializerOf(buttonModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNodeWith(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, setPolicy);
            ComposerSetter.set(boxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerOps.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerOps.materialize(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            long buttonTextSize = UnitHelpers.scaledTextSize(11.2F, scale);
            // The button label uses tint at 78% alpha, at the same size as the first label but in
            // the emphasis weight.
            TextComposable.text("Активировать", null, ColorValues.withAlpha(0.78F, tint), buttonTextSize,
                    null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614, 3072, 122834);
            // These two calls must stay paired with the box and row opened above; dropping or
            // reordering them leaves the composer's groups unbalanced.
            CardHelper.endGroups(composer, false, true, false, false);
            CardHelper.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
