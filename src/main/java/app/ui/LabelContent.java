/*
 * One lambda class with two composable bodies, picked by the variant that the constructor sets.
 * Variant 0 shows an ElementKind label in a padded row, with a check icon after it when selected.
 * Variant 1 shows a short string in small medium-weight text whose size comes from a packed
 * text-size value. The primaryValue field means different things in the two variants: a colour in
 * variant 0 and a packed text unit in variant 1.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class LabelContent extends LambdaBase2 implements Function2 {
    /**
     * Set to 1 by the String constructor and 0 by the ElementKind constructor; invoke dispatches
     * on it.
     */
    public final int variant;
    public final float scale;
    /**
     * In variant 0 the text colour, in variant 1 the packed font size that the label size is
     * derived from.
     */
    public final long primaryValue;
    public final long tint;
    public final boolean selected;
    /**
     * Holds a String in variant 1 and an ElementKind in variant 0; invoke casts it according to
     * variant.
     */
    public final Object content;

    /**
     * String form: primaryValue is a packed text size and tint colours the text.
     */
    public LabelContent(final float scale, final long primaryValue, final long tint, final boolean selected, final String content) {
        super(2);
        this.variant = 1;
        this.scale = scale;
        this.primaryValue = primaryValue;
        this.tint = tint;
        this.selected = selected;
        this.content = content;
    }

    /**
     * ElementKind form: primaryValue is the text colour and tint colours the check icon.
     */
    public LabelContent(final float scale, final ElementKind content, final boolean selected, final long primaryValue, final long tint) {
        super(2);
        this.variant = 0;
        this.scale = scale;
        this.content = content;
        this.selected = selected;
        this.primaryValue = primaryValue;
        this.tint = tint;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Object content = this.content;
        final boolean selected = this.selected;
        final long primaryValue = this.primaryValue;
        final float scale = this.scale;
        final Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        // Any variant other than 0 falls to the String body; the constructors only ever set 0 or
        // 1.
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Row padding is 12*scale horizontally and 8*scale vertically.
                    final Modifier padded = PaddingModifiers.padding(modifier, 12.0f * scale, 8.0f * scale);
                    final Alignment.Vertical centerVertically = AlignmentFactory.centerVertically;
                    composer.startReplaceableGroup(693286680);
                    final MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    final int keyHash = composer.compoundKeyHash;
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ComposeNodes.companion.getClass();
                    final Function0 nodeConstructor = ComposeNodeFactory.nodeConstructor;
                    final Function3 materializer = BundleMatcher.materializerOf(padded);
                    if (!(composer.applier instanceof Applier)) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeNodeFactory.setCompositionLocalMap);
                    final Function2 setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerOps.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerOps.invokeMaterializer(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                    final RowScope rowScope = RowScopes.INSTANCE;
                    final String label = ((ElementKind)content).label;
                    // Weight 1 lets the label fill the remaining width, pushing the check icon to
                    // the row's end.
                    final Modifier weight = RowScopes.weight(rowScope, 1.0f);
                    final long fontSize = UnitHelpers.scaledTextSize(13.0f, scale);
                    // Selected labels are semibold at 96% alpha; unselected ones are medium weight
                    // at 72%.
                    final FontWeight fontWeight = selected ? FontWeights.semiBold : FontWeights.medium;
                    HiddenActions.text(label, weight, ColorDefaults.withAlpha(selected ? 0.96f : 0.72f, primaryValue), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131024);
                    composer.startReplaceableGroup(577387271);
                    // The icon is emitted only for the selected entry, inside its own replaceable
                    // group, so toggling selection adds or removes it without disturbing the text.
                    if (selected) {
                        ImagePainter.icon(ComponentRegistry.selectedIcon(), null, SizeModifiers.size(modifier, 18.0f * scale), this.tint, composer, 3120, 0);
                    }
                    CardHelper.endGroups(composer, false, false, true, false);
                    composer.end(false);
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final Modifier padded = PaddingModifiers.padding(modifier, 5.0f * scale, 1.5f * scale);
                    // Font size is 40% of the packed size, clamped to 9–12: 20 gives 8, raised to
                    // 9; 25 gives 10; 40 gives 16, lowered to 12.
                    final long fontSize = SizeMath.pack(Ranges.coerceIn(TextUnitPacking.unpackValue(primaryValue) * 0.4f, 9.0f, 12.0f), 4294967296L);
                    final FontWeight medium = FontWeights.medium;
                    // Text tint is 68% alpha when selected and 52% otherwise.
                    final long color = ColorDefaults.withAlpha(selected ? 0.68f : 0.52f, this.tint);
                    HiddenActions.text((String)content, padded, color, fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3456, 118736);
                }
                return unit;
            }
        }
    }
}
