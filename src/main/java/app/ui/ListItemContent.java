/*
 * Emits one settings-style list row as a Compose lambda. The row holds an optional tinted icon
 * box, a weighted column with title and subtitle, and a clickable box holding a toggle. Every
 * dimension and text size is scaled by `size`. Each layout node follows the same sequence: start a
 * replaceable group, build a measure policy, read the key hash and composition locals, create or
 * reuse the node, then set its policy, locals and hash. Groups and nodes are opened and closed in
 * strict nesting order, so moving any start or end call out of its pair unbalances the
 * composition.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ListItemContent extends LambdaBase2 implements Function2 {

    public final float size;
    public final ImageVector icon;
    public final long tint;
    public final boolean selected;
    public final Function1 onClick;
    public final boolean enabled;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public ListItemContent(float size, ImageVector icon, long tint, boolean selected, Function1 onClick, boolean enabled, String title, long titleColor, String subtitle, long subtitleColor) {
        super(2);
        this.size = size;
        this.icon = icon;
        this.tint = tint;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer kt = (Composer) p1;
        // When the changed flags masked with 11 equal 2, no parameter changed. If the composer is
        // also skipping, the whole row is skipped and the existing slots are kept.
        if ((((Number) p2).intValue() & 11) == 2 && kt.getSkipping()) {
            kt.skipToGroupEnd();
        }
        else {
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier rowFill = SizeModifiers.FillMaxWidth;
            float size = this.size;
            // The row fills the width and gets padding of 3×size and 2×size. It has a minimum
            // height of 52×size; for example, `size` 1.5 gives a minimum of 78.
            Modifier rowMod = SizeModifiers.heightIn(PaddingModifiers.padding(rowFill, 3f * size, 2f * size), 52f * size, 0f, 2);
            Alignment.Vertical vAlign = AlignmentDefaults.rowAlignment;
            kt.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure = RowMeasurePolicy.create(Arrangements.rowArrangement, vAlign, kt);
            kt.startReplaceableGroup(-1323940314);
            int hash = kt.compoundKeyHash;
            CompositionLocalMap scope = kt.currentCompositionLocalMap();
            ComposeNodes.companion.getClass();
            Function0 factory = ComposeNodeFactory.nodeConstructor;
            Function3 rowContent = ComposeHelpers.materializerOf(rowMod);
            // The applier check runs once, and its result guards every node creation below. A
            // composer without a valid applier reaches the error call before any node is made.
            boolean validApplier = kt.applier instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition (`inserting`) a new node is built from the shared factory. On
            // recomposition the existing node at this slot is reused.
            kt.startReusableNode();
            if (kt.inserting) {
                kt.createNode(factory);
            }
            else {
                kt.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposerSetter.set(rowMeasure, kt, setMeasurePolicy);
            Function2 setLocals = ComposeNodeFactory.setCompositionLocals;
            ComposerSetter.set(scope, kt, setLocals);
            Function2 setHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current hash. This avoids a redundant update on every recomposition.
            if (kt.inserting || !Intrinsics.areEqual(kt.rememberedValue(), hash)) {
                ComposerOps.applyKeyHash(hash, kt, hash, setHash);
            }
            ComposerOps.materialize(0, rowContent, new SkippableUpdater(kt), kt, 2058660585);
            RowScope row = RowScopes.INSTANCE;
            // This group wraps the optional icon, and `kt.end(false)` below closes it on both
            // branches. The slot structure therefore stays the same whether or not an icon is
            // present.
            kt.startReplaceableGroup(-469387537);
            Alignment align = AlignmentDefaults.boxAlignment;
            ImageVector icon = this.icon;
            boolean selected = this.selected;
            if (icon != null) {
                Modifier iconMod = SizeModifiers.size(companion, 36f * size);
                // The icon background uses the tint at alpha 0.2 when selected and 0.13 otherwise.
                // It is drawn in a 36×size box with corners rounded by 11×size.
                float alpha = selected ? 0.2F : 0.13F;
                long tint = this.tint;
                Modifier iconBox = FoundationModifiers.background(iconMod, ColorDefaults.withAlpha(alpha, tint), CornerShapes.rounded(11f * size));
                kt.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasure = BoxMeasurePolicy.create(align, false, kt);
                kt.startReplaceableGroup(-1323940314);
                int boxHash = kt.compoundKeyHash;
                CompositionLocalMap boxScope = kt.currentCompositionLocalMap();
                Function3 boxContent = ComposeHelpers.materializerOf(iconBox);
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                kt.startReusableNode();
                if (kt.inserting) {
                    kt.createNode(factory);
                }
                else {
                    kt.useNode();
                }
                ComposerSetter.set(boxMeasure, kt, setMeasurePolicy);
                ComposerSetter.set(boxScope, kt, setLocals);
                if (kt.inserting || !Intrinsics.areEqual(kt.rememberedValue(), boxHash)) {
                    ComposerOps.applyKeyHash(boxHash, kt, boxHash, setHash);
                }
                boxContent.invoke(new SkippableUpdater(kt), kt, 0);
                kt.startReplaceableGroup(2058660585);
                IconPainter.paint(icon, null, SizeModifiers.size(companion, 19f * size), tint, kt, 48, 0);
                // The spacer lives inside the icon branch, so a row without an icon has no leading
                // gap. Its width comes from `endGroupsAndScale` called with 10 and `size`.
                Spacers.spacer(kt, SizeModifiers.width(companion, ComposerOps.endGroupsAndScale(kt, false, true, false, false, 10f, size)));
            }
            kt.end(false);
            // A weight of 1 lets the text column take all width left after the icon and the switch
            // area.
            Modifier weighted = RowScopes.weight(row, 1f);
            kt.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = ColumnMeasurePolicy.create(Arrangements.columnArrangement, AlignmentDefaults.columnAlignment, kt);
            kt.startReplaceableGroup(-1323940314);
            int hash2 = kt.compoundKeyHash;
            CompositionLocalMap scope2 = kt.currentCompositionLocalMap();
            Function3 columnContent = ComposeHelpers.materializerOf(weighted);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            kt.startReusableNode();
            if (kt.inserting) {
                kt.createNode(factory);
            }
            else {
                kt.useNode();
            }
            ComposerSetter.set(columnMeasure, kt, setMeasurePolicy);
            ComposerSetter.set(scope2, kt, setLocals);
            if (kt.inserting || !Intrinsics.areEqual(kt.rememberedValue(), hash2)) {
                ComposerOps.applyKeyHash(hash2, kt, hash2, setHash);
            }
            ComposerOps.materialize(0, columnContent, new SkippableUpdater(kt), kt, 2058660585);
            // The title is drawn at 15.2 sp scaled by `size`. The subtitle below is drawn at 12 sp
            // with a 15.5 sp line height, both scaled the same way.
            long titleMax = TextUnits.scaledSp(15.2f, size);
            FontWeight titleWeight = FontWeights.titleWeight;
            TextComposable.text(this.title, null, this.titleColor, titleMax, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, kt, 196608, 0, 131026);
            long subMax = TextUnits.scaledSp(12f, size);
            FontWeight subtitleWeight = FontWeights.bodyWeight;
            long subLineHeight = TextUnits.scaledSp(15.5f, size);
            TextComposable.text(this.subtitle, null, this.subtitleColor, subMax, null, subtitleWeight, null, 0L, null, null, subLineHeight, 0, false, 0, 0, null, null, kt, 196608, 0, 130002);
            // The switch area has a minimum width from `endGroupsAndScale` with 56 and `size`, and
            // a minimum height of 48×size. This gives the toggle a touch target larger than the
            // toggle itself.
            Modifier switchArea = SizeModifiers.heightIn(SizeModifiers.widthIn(companion, ComposerOps.endGroupsAndScale(kt, false, true, false, false, 56f, size), 0f, 2), 48f * size, 0f, 2);
            kt.startReplaceableGroup(-469342139);
            Object remembered = kt.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The interaction source is created only when the slot still holds the empty marker,
            // so the same instance survives recompositions.
            MutableInteractionSource lazyState = (MutableInteractionSource) (remembered == empty ? ComposerOps.rememberInteractionSource(kt) : remembered);
            kt.end(false);
            kt.startReplaceableGroup(-469338789);
            Function1 onClick = this.onClick;
            boolean clickChanged = kt.changed(onClick);
            boolean enabled = this.enabled;
            boolean anyChanged = clickChanged | kt.changedBoolean(enabled);
            Object toggle = kt.rememberedValue();
            // The toggle action is rebuilt only when `onClick` or `enabled` changed, or on first
            // composition. Otherwise the remembered instance is reused, so the clickable modifier
            // keeps the same callback.
            if (anyChanged || toggle == empty) {
                toggle = new SwitchToggleAction(onClick, enabled);
                kt.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            kt.end(false);
            // Clicks on the whole switch area run the remembered toggle action through the shared
            // interaction source.
            Modifier clickable = FoundationModifiers.clickable(switchArea, lazyState, null, false, null, onToggle, 28);
            kt.startReplaceableGroup(733328855);
            MeasurePolicy switchMeasure = BoxMeasurePolicy.create(align, false, kt);
            kt.startReplaceableGroup(-1323940314);
            int boxHash = kt.compoundKeyHash;
            CompositionLocalMap switchScope = kt.currentCompositionLocalMap();
            Function3 switchContent = ComposeHelpers.materializerOf(clickable);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            kt.startReusableNode();
            if (kt.inserting) {
                kt.createNode(factory);
            }
            else {
                kt.useNode();
            }
            ComposerSetter.set(switchMeasure, kt, setMeasurePolicy);
            ComposerSetter.set(switchScope, kt, setLocals);
            if (kt.inserting || !Intrinsics.areEqual(kt.rememberedValue(), boxHash)) {
                ComposerOps.applyKeyHash(boxHash, kt, boxHash, setHash);
            }
            ComposerOps.materialize(0, switchContent, new SkippableUpdater(kt), kt, 2058660585);
            long baseColor = ColorDefaults.baseColor;
            // The toggle takes `enabled` as its first argument. Its colors switch on `selected`:
            // the selected variant uses the base color at alpha 0.18 for one slot and fixed ARGB
            // values for the others.
            IconComposable.toggle(enabled, null, null, null, false,
                    CoroutineHelpers.switchColors(baseColor, ColorFactory.fromArgb(selected ? 4281389400L : 4281648985L), ColorFactory.fromArgb(selected ? 4293454573L : 4293456123L),
                    selected ? ColorDefaults.withAlpha(0.18F, baseColor) : ColorFactory.fromArgb(4292206830L), 0L, kt, 65484), null, kt, 48, 92);
            // These two calls close the two node levels still open after the toggle, matching the
            // opens for the switch box and the row.
            ComposerGroups.endNodeGroups(kt, false, true, false, false);
            ComposerGroups.endNodeGroups(kt, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
