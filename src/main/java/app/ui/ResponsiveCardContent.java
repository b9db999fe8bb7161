/*
 * Lays out a card column inside a BoxWithConstraints scope and sizes its parts from that scope's
 * b() value. invoke first subtracts the fixed parts (42*scale, an 8*scale spacer and three
 * offsets) to get the space left, and floors it at zero. In compact layout it turns a share of the
 * surplus over a minimum into a gap and a padding. It then emits a column holding a mode selector,
 * a spacer, the station card, the gap, either a frequency dial or a centered "AM" label, and a
 * media control row. Every input is a final field set at construction, and callbacks built here
 * are remembered in the composer.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import kotlin.ranges.RangesKt;

/**
 * Each constructor argument is stored unchanged in a final field; invoke only reads them, so new
 * values need a new instance.
 */
public final class ResponsiveCardContent extends LambdaBase2 implements Function3 {
    public final boolean compactLayout;
    public final int count;
    public final boolean enabled;
    public final boolean highlighted;
    public final int itemId;
    public final boolean loading;
    public final int position;
    public final int viewMode;
    public final float scale;
    public final float startOffset;
    public final float endOffset;
    public final float bottomOffset;
    public final Function0 onClick;
    public final float elevation;
    public final String title;
    public final String subtitle;
    public final LayoutTuning style;
    /**
     * Holds the ids of selected items; whether itemId is among them sets the card's selected flag.
     */
    public final Set selectedIds;
    /**
     * Never called directly here: it is wrapped with itemId in a remembered ItemSelectAction that
     * becomes the card's click callback.
     */
    public final Function1 onItemSelected;
    public final Function0 onLongClick;
    public final Function0 onHover;
    public final ElementKind scaleMode;
    /**
     * Passed to the card and the media row, and wrapped in a remembered IndexedLambda that serves
     * as the lower element's selection callback.
     */
    public final Function1 onValueChange;
    /**
     * Used as the third argument of PaddingModifiers.offset for the element below the card, in
     * both branches.
     */
    public final float iconSize;
    public final float labelSize;
    /**
     * Read only when viewMode is 1, where it goes to the frequency dial.
     */
    public final List segments;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onSwipe;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function0 onFocus;

    public ResponsiveCardContent(float scale, float startOffset, float endOffset, float bottomOffset, boolean compactLayout, boolean highlighted, int viewMode, Function0 onClick, float elevation, String title, int count, String subtitle, LayoutTuning style, int itemId, Set selectedIds, int position, Function1 onItemSelected, Function0 onLongClick, boolean enabled, Function0 onHover, ElementKind scaleMode, Function1 onValueChange, float iconSize, float labelSize, List segments, boolean loading, Function0 onRetry, Function0 onCancel, Function0 onConfirm, Function0 onSwipe, Function0 onPress, Function0 onRelease, Function0 onFocus) {
        // Arity 3: the scope, the composer and the change bitmask.
        super(3);
        this.scale = scale;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.bottomOffset = bottomOffset;
        this.compactLayout = compactLayout;
        this.highlighted = highlighted;
        this.viewMode = viewMode;
        this.onClick = onClick;
        this.elevation = elevation;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.style = style;
        this.itemId = itemId;
        this.selectedIds = selectedIds;
        this.position = position;
        this.onItemSelected = onItemSelected;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onHover = onHover;
        this.scaleMode = scaleMode;
        this.onValueChange = onValueChange;
        this.iconSize = iconSize;
        this.labelSize = labelSize;
        this.segments = segments;
        this.loading = loading;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSwipe = onSwipe;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b bVar = (androidx.compose.foundation.layout.b) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(bVar, "$this$BoxWithConstraints");
        // Recompose unless nothing changed. If bits 14 carry no information, the scope's own
        // change is folded in as 4 (changed) or 2 (same). Masking with 91 and getting 18 means
        // unchanged, and then work is skipped only if the composer allows it. Example: incoming 16
        // with an unchanged scope gives 16|2 = 18, so a skipping composer skips; incoming 0 gives
        // 2 and always recomposes.
        if ((((intValue & 14) == 0 ? intValue | (composer2.changed(bVar) ? 4 : 2) : intValue) & 91) != 18 || !composer2.getSkipping()) {
            float f = this.scale;
            // 8*scale is both the spacer height below the mode selector and part of the fixed
            // space subtracted next.
            float f2 = f * 8.0f;
            float f3 = this.startOffset;
            float f4 = this.endOffset;
            float f5 = this.bottomOffset;
            // Space left after the fixed parts. Example: scale 1, offsets 100, 200 and 60, and b()
            // 800 give 800 - (42 + 8 + 360) = 390.
            float b2 = bVar.b() - (f * 42.0f + f2 + f3 + f4 + f5);
            DpValueHolder:
            {
            }
            DpValue dpValue = new DpValue(b2);
            float f7 = 0;
            DpValue zeroDp = new DpValue(f7);
            // Floored at zero so oversized fixed parts never yield a negative size.
            DpValue max = dpValue.compareTo(zeroDp) < 0 ? zeroDp : dpValue;
            // clampDp gets 150, 112*scale and 92; its result is the minimum subtracted from the
            // remaining space in both compact computations.
            DpValue dpValue4 = (DpValue) ComposerOps.clampDp(150, new DpValue(112.0f * f), new DpValue(92));
            boolean compact = this.compactLayout;
            float available = max.i;
            float minWidth = dpValue4.i;
            // Gap above the card: a share of the spare width, capped by the container width.
            float f13;
            if (compact) {
                DpValue spare = new DpValue(available - minWidth);
                DpValue zero = new DpValue(f7);
                float share = (spare.compareTo(zero) < 0 ? zero : spare).i * 0.52f;
                DpValue shareDp = new DpValue(share);
                float cap = bVar.b() * 0.3f;
                // Example: remaining 390 and minimum 112 give a spare of 278 and a share of
                // 144.56. With b() 800 the cap is 240, so the gap is 144.56. A minimum above the
                // remaining space makes the spare, and so the gap, zero.
                f13 = ((DpValue) RangesKt.coerceAtMost(shareDp, new DpValue(cap))).i;
            } else {
                f13 = f7;
            }
            // Vertical padding of the card, computed the same way with smaller factors.
            float f14;
            if (compact) {
                DpValue spare = new DpValue(available - minWidth);
                DpValue zero = new DpValue(f7);
                float share = (spare.compareTo(zero) < 0 ? zero : spare).i * 0.16f;
                DpValue shareDp = new DpValue(share);
                float cap = bVar.b() * 0.08f;
                // Same example: 278 * 0.16 = 44.48 against a cap of 64, so the padding is 44.48.
                f14 = ((DpValue) RangesKt.coerceAtMost(shareDp, new DpValue(cap))).i;
            } else {
                f14 = f7;
            }
            composer2.startReplaceableGroup(-337934424);
            // Compact layout fills the box. Otherwise the column fills the width and scrolls
            // vertically, using a scroll state remembered inside this group so it keeps its slot
            // across recompositions.
            Modifier BoxScopeInstance = compact ? SizeModifiers.FillMaxSize : ScrollKt.verticalScroll(SizeModifiers.FillMaxWidth, ScrollKt.rememberScrollState(0, composer2.real, 0, 1), true, null, false);
            composer2.end(false);
            // Opens the column's groups; they stay open through all children and are closed by
            // CardHelper.endGroups at the end.
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy rememberColumn = ColumnMeasurePolicy.rememberColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap currentScope = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeFactory.Constructor;
            Function3 N = new ModifierMaterializer(BoxScopeInstance);
            // Checked once here and reused for the nested box node in the non-dial branch.
            boolean validApplier = composer2.applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // First composition creates the node; later passes reuse the node already in the slot
            // table.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
            ComposerSetter.set(rememberColumn, composer2, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeFactory.SetCompositionLocalMap;
            ComposerSetter.set(currentScope, composer2, setCompositionLocals);
            Function2 composeNodeUpdater = ComposeNodeFactory.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposerOps.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, composeNodeUpdater);
            }
            ComposerOps.invokeMaterializer(0, N, new SkippableUpdater(composer2), composer2, 2058660585);
            float f15 = this.scale;
            boolean z = this.highlighted;
            int i = this.viewMode;
            // The selector receives scale, the highlighted flag, viewMode and onClick.
            ActionBars.modeSelector(f15, z, i, this.onClick, composer2, 0);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, f2), composer2.real, 0);
            Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
            // The card has height startOffset plus the compact padding, which is zero outside
            // compact layout.
            Modifier e0 = PaddingModifiers.offset(SizeModifiers.height(fillMaxWidth, f3), f7, f14);
            int i2 = this.itemId;
            boolean contains = this.selectedIds.contains(Integer.valueOf(i2));
            composer2.startReplaceableGroup(-802769817);
            Function1 onItemSelected = this.onItemSelected;
            // The remembered callback is rebuilt only when itemId or onItemSelected changed or the
            // slot is still empty. Otherwise the same instance is reused, so the card sees a
            // stable callback.
            boolean changed = composer2.changed(i2) | composer2.changed(onItemSelected);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ItemSelectAction(i2, onItemSelected, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 fo = (Function0) rememberedValue;
            composer2.end(false);
            boolean z2 = this.compactLayout;
            float f18 = this.elevation;
            String str = this.title;
            int i3 = this.count;
            String str2 = this.subtitle;
            LayoutTuning ht = this.style;
            int i5 = this.position;
            Function0 fo2 = this.onLongClick;
            boolean z4 = this.enabled;
            Function0 fo3 = this.onHover;
            ElementKind es = this.scaleMode;
            Function1 ho = this.onValueChange;
            ActionBars.drawStationCard(z2, e0, f15, z, f18, str, i3, str2, ht, i2, contains, i5, fo, fo2, z4, fo3, es, ho, composer2, 0, 0);
            // Gap from the compact computation; zero when not compact.
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, f13), composer2.real, 0);
            ElementKind es2 = ElementKind.SCALE;
            float f19 = this.iconSize;
            // viewMode 1 shows the dial and any other value shows the AM label. Each branch opens
            // groups with its own keys, so their slots never mix when viewMode switches.
            if (i == 1) {
                composer2.startReplaceableGroup(884374753);
                Modifier e02 = PaddingModifiers.offset(SizeModifiers.height(fillMaxWidth, f4), f7, f19);
                // Selection flags: whether a scaleMode is set at all, and whether it is SCALE;
                // both feed withSelection.
                boolean z5 = es != null;
                boolean z6 = es == es2;
                composer2.startReplaceableGroup(-802741248);
                boolean changed2 = composer2.changed(ho);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Index 14 here versus 15 in the other branch gives each branch its own
                    // callback.
                    rememberedValue2 = new IndexedLambda(14, ho);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 onBorderClick = (Function0) rememberedValue2;
                composer2.end(false);
                Modifier framed = ActionBars.withSelection(e02, z5, z6, onBorderClick);
                // Example: scale 1 and scaleLabels 1 give 0.73.
                float segmentScale = f15 * 0.73f * ht.scaleLabels;
                List list = this.segments;
                // The dial gets the framed modifier, the highlighted flag, labelSize, the fixed
                // values 87.5 and 108.0, the segments and the scaled size.
                ActionBars.frequencyDial(framed, z, this.labelSize, 87.5f, 108.0f, list, segmentScale, composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceableGroup(885281131);
                Modifier e03 = PaddingModifiers.offset(SizeModifiers.height(fillMaxWidth, f4), f7, f19);
                boolean z7 = es != null;
                boolean z8 = es == es2;
                composer2.startReplaceableGroup(-802713728);
                boolean changed3 = composer2.changed(ho);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new IndexedLambda(15, ho);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onBorderClick = (Function0) rememberedValue3;
                composer2.end(false);
                Modifier withOptionalBorder = ActionBars.withSelection(e03, z7, z8, onBorderClick);
                Alignment alignmentKey2 = Alignment.Companion.getCenter();
                composer2.startReplaceableGroup(733328855);
                // Centered box that holds only the label.
                MeasurePolicy rememberBox = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentKey2, false, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = composer2.compoundKeyHash;
                CompositionLocalMap currentScope2 = composer2.getCurrentCompositionLocalMap();
                Function3 N2 = new ModifierMaterializer(withOptionalBorder);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerSetter.set(rememberBox, composer2, setMeasurePolicy);
                ComposerSetter.set(currentScope2, composer2, setCompositionLocals);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    ComposerOps.updateCompositeKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, composeNodeUpdater);
                }
                ComposerOps.invokeMaterializer(0, N2, new SkippableUpdater(composer2), composer2, 2058660585);
                // Label size is 22*scaleLabels, scaled by scale through TextUnits.scaledSp.
                long j = TextUnits.scaledSp(ht.scaleLabels * 22.0f, f15);
                FontWeight fontWeight = FontWeights.m;
                // A highlighted card uses a fixed ARGB color, otherwise ColorDefaults.white, either one at 30%
                // alpha.
                long withAlpha = ColorDefaults.withAlpha(0.3f, z ? ColorFactory.color(4278915616L) : ColorDefaults.white);
                TextComposable.text("AM", null, withAlpha, j, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131026);
                // Closes the box node and the groups opened for it; the branch group is closed on
                // the next line.
                CardHelper.endGroups(composer2, false, true, false, false);
                composer2.end(false);
            }
            // The media row takes bottomOffset as its height, together with the loading flag and
            // the remaining callbacks.
            ActionBars.MediaControlRow(SizeModifiers.height(fillMaxWidth, f5), f15, z, ht, es, ho, this.loading, this.onRetry, this.onCancel, this.onConfirm, this.onSwipe, this.onPress, this.onRelease, this.onFocus, composer2, 0, 0);
            // Closes the column node and its groups.
            CardHelper.endGroups(composer2, false, true, false, false);
        } else {
            // Nothing changed, so the previous output for this group is kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
