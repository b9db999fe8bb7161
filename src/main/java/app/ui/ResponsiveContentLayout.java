/*
 * Fills a BoxWithConstraints with two caller-supplied content slots, arranged by scope.isRow. In
 * row mode a filling row places topContent at a fixed width of spacing and gives bottomContent the
 * rest through weight 1, with both filling the height and a gap of 14 × iconSize between them.
 * Otherwise a filling column emits bottomContent first, capped in height and made scrollable, and
 * then topContent. Each slot is called with its modifier, the composer and the flag 48. When the
 * composer reports no change for the box scope, the body is skipped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ResponsiveContentLayout extends LambdaBase2 implements Function3 {
    public final LayoutState scope;
    public final float iconSize;
    public final Function3 topContent;
    public final float spacing;
    public final Function3 bottomContent;

    public ResponsiveContentLayout(LayoutState layoutState, float iconSize, Function3 topContent, float spacing, Function3 bottomContent) {
        super(3);
        this.scope = layoutState;
        this.iconSize = iconSize;
        this.topContent = topContent;
        this.spacing = spacing;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b boxWithConstraints = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the box-scope bits empty, the lambda asks the composer itself and
        // records 4 when the scope changed and 2 when it did not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // flags 18 give 18 & 91 = 18 and skip, while flags 20 give 16 and recompose.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row or column is chosen from scope.isRow alone and not from the box's measured size.
            boolean isRow = this.scope.isRow;
            if (isRow) {
                // Side-by-side layout: top content at fixed width, bottom content takes the remaining space
                composer.startReplaceableGroup(1245081146);
                Modifier.Companion modifier;
                Modifier heightIn;
                Arrangement.Horizontal logos;
                SpacedArrangement startExpand;
                int modifierComposable;

                modifier = ModifierCompanion.INSTANCE;
                heightIn = SizeModifiers.FillMaxSize;
                logos = Alignments.start;
                // The gap between the two slots scales with iconSize, so iconSize 2 puts 28
                // between them.
                startExpand = Alignments.spacedBy(14 * this.iconSize);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(startExpand, AlignmentFactory.top, composer);
                composer.startReplaceableGroup(-1323940314);
                modifierComposable = composer.compoundKeyHash;
                CompositionLocalMap applierScope = composer.getCurrentScope();
                ComposeNodes.companion.getClass();
                Function0 constructor = ComposeNodeFactory.constructor;
                Function3 content = BundleMatcher.materializerOf(heightIn);
                // Node emission needs the composer's applier to be an Applier; otherwise
                // StringDecoder.fail is called and nothing below runs.
                if (!(composer.applier instanceof Applier)) {
                    StringDecoder.fail();
                    throw null;
                }
                composer.startNode();
                // The row node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                ComposerSetter.set(applierScope, composer, ComposeNodeFactory.setLocalMap);
                Function2 compositionLoader = ComposeNodeFactory.setKeyHash;
                // The compound key hash is written only on first insertion or when the remembered
                // value differs from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modifierComposable)) {
                    ComposerOps.updateKeyHash(modifierComposable, composer, modifierComposable, compositionLoader);
                }
                ComposerOps.invokeContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
                RowScope rowScope = RowScopes.INSTANCE;
                // The spacing field sets the upper slot's width, so spacing 120 keeps that slot
                // exactly 120 wide whatever the box width is.
                Modifier startModifier = SizeModifiers.width(modifier, this.spacing);
                heightIn = SizeModifiers.FillMaxHeight;
                this.topContent.invoke(startModifier.then(heightIn), composer, 48);
                // With weight 1, the lower slot takes whatever width is left after the fixed upper
                // slot and the gap.
                this.bottomContent.invoke(RowScopes.weight(rowScope, 1.0F).then(heightIn), composer, 48);
                // Closes the row's groups and node, matching the groups and node opened above.
                composer.endGroup(false);
                CardHelper.endGroupScope(composer, true, false, false, false);
            } else {
                // Stacked layout: bottom content limited to 48% of the available height
                composer.startReplaceableGroup(1245439909);
                // The cap comes from the box scope's b() value, so a value of 600 limits the lower
                // slot to 288.
                float b = boxWithConstraints.b();
                float bottom = b * 0.48f;
                Modifier heightIn = SizeModifiers.FillMaxSize;
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnMeasurePolicy.measure(Alignments.top, AlignmentFactory.start, composer);
                composer.startReplaceableGroup(-1323940314);
                int modifierComposable = composer.compoundKeyHash;
                CompositionLocalMap applierScope = composer.getCurrentScope();
                ComposeNodes.companion.getClass();
                Function0 constructor3 = ComposeNodeFactory.constructor;
                Function3 content = BundleMatcher.materializerOf(heightIn);
                // The same Applier check guards the column node.
                if (!(composer.applier instanceof Applier)) {
                    StringDecoder.fail();
                    throw null;
                }
                composer.startNode();
                // The column node is created only while inserting; on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(columnPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                ComposerSetter.set(applierScope, composer, ComposeNodeFactory.setLocalMap);
                Function2 compositionLoader = ComposeNodeFactory.setKeyHash;
                // The key hash is written again only on insertion or when the remembered value has
                // changed.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modifierComposable)) {
                    ComposerOps.updateKeyHash(modifierComposable, composer, modifierComposable, compositionLoader);
                }
                ComposerOps.invokeContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
                // The base of both stacked slots is FillMaxWidth, so both span the full width of
                // the box.
                heightIn = SizeModifiers.FillMaxWidth;
                // The lower slot is emitted first, so in the column it sits above the upper slot,
                // and it scrolls, keeping its position in saved state.
                this.bottomContent.invoke(AppScopes.scrollable(SizeModifiers.heightIn(heightIn, 0.0f, bottom, 1), AppScopes.rememberScrollPosition(composer)), composer, 48);
                // The upper slot gets no height cap and takes the filling modifier built from
                // FillMaxWidth.
                this.topContent.invoke(ModifierOps.fill(heightIn), composer, 48);
                composer.endGroup(false);
                // Closes the column's groups and node, mirroring the row branch.
                CardHelper.endGroupScope(composer, true, false, false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
