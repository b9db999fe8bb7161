/*
 * Composes one list row from the stored fields: a padded horizontal row holding a tinted rounded
 * icon box, a weighted column with the title over the subtitle, and a trailing arrow icon. size
 * scales every padding, dimension and text size, and tint colors both icons and the box
 * background. The row, the box and the column are each built with the same sequence: open groups,
 * remember a measure policy, check the applier, create or reuse the node, set its measure policy,
 * composition locals and key hash, then run the materialized modifier before emitting children.
 * The groups are closed in reverse order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

/**
 * Holds the inputs captured when the row is built. invoke takes a Composer and a flags Number, as
 * a two-argument lambda.
 */
public final class ItemCard extends LambdaBase2 implements Function2 {
    public final float size;
    public final long tint;
    public final boolean highlighted;
    public final ImageVector icon;
    public final long textColor;
    public final String title;
    public final String subtitle;

    public ItemCard(float size, long tint, boolean highlighted, ImageVector iconVector, long textColor, String title, String subtitle) {
        super(2);
        this.size = size;
        this.tint = tint;
        this.highlighted = highlighted;
        this.icon = iconVector;
        this.textColor = textColor;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked flags equal 2 and the composer reports it may skip, the whole row is
        // skipped and its earlier output kept. Any other flag value rebuilds everything below.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            Modifier.Companion companion = Modifier.Companion.Companion;
            float size = this.size;
            // f is the first padding value, the gap between row children and the icon-box corner
            // radius. At size 1.5 it is 21, and the second padding value is 18.
            float f = 14.0f * size;
            Modifier h = PaddingModifiers.padding(companion, f, 12.0f * size);
            Alignment.Vertical centerVertically = AlignmentFactory.horizontalBiasCenter;
            SpacedArrangement spacedBy = Arrangements.spacedBy(f);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = SpacingDefaults.defaultSpacing(spacedBy, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rememberComposeNodeFactory = ComposeNodeFactory.Constructor;
            Function3 materializeModifier = ComposableLambdas.materialize(h);
            // Checked once here and reused for all three nodes. If the applier is not an Applier,
            // the helper is called and the throw stops composition before any node is touched.
            boolean z = composer.applier instanceof Applier;
            if (!z) {
                ComposablesKt.illegalDecoderInvoke();
                throw null;
            }
            composer.prepareNode();
            // A node is created through the factory on first insertion; otherwise the node already
            // at this slot is reused. prepareNode must come first in both cases.
            if (composer.inserting) {
                composer.createNode(rememberComposeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
            ComposerSetter.set(rowMeasurePolicy, composer, setMeasurePolicy);
            Function2 setScope = ComposeNodeFactory.SetScope;
            ComposerSetter.set(currentCompositionLocalMap, composer, setScope);
            Function2 setCompositeKeyHash = ComposeNodeFactory.UpdateBlock;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                SharedHelpers.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies the row modifier to the node and opens the row's content group. The icon box
            // below does these two steps separately.
            SharedHelpers.invokeContent(0, materializeModifier, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.INSTANCE;
            Modifier j3 = SizeModifiers.size(companion, 42.0f * size);
            // Highlighted rows get alpha 0.12 on the tint behind the icon, others 0.2. Both use a
            // corner radius of f.
            float f2 = this.highlighted ? 0.12f : 0.2f;
            long j2 = this.tint;
            Modifier iconBackground = FoundationModifiers.background(j3, ColorValues.withAlpha(f2, j2), CornerShapes.roundedCorners(f));
            Alignment center = AlignmentFactory.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash1 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Function3 materializeModifier1 = ComposableLambdas.materialize(iconBackground);
            if (!z) {
                ComposablesKt.illegalDecoderInvoke();
                throw null;
            }
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(rememberComposeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxMeasurePolicy, composer, setMeasurePolicy);
            ComposerSetter.set(currentCompositionLocalMap1, composer, setScope);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash1)) {
                SharedHelpers.updateKeyHash(currentCompositeKeyHash1, composer, currentCompositeKeyHash1, setCompositeKeyHash);
            }
            materializeModifier1.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Shared by the leading and trailing icons, so both are 22 at size 1 and 33 at size
            // 1.5.
            float iconSize = 22.0f * size;
            IconPainter.paint(icon, null, SizeModifiers.size(companion, iconSize), j2, composer, 48, 0);
            // Closes the icon box. The flags false, true, false, false match the four explicit end
            // calls that close the column below.
            ComposeGroups.end(composer, false, true, false, false);
            // Weight 1 gives the column all the width left after the icon box, the arrow and the
            // gaps, which keeps the arrow at the row's end.
            Modifier weighted = RowScopes.weight(rowScope, 1.0f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicy.rememberColumnMeasurePolicy(Arrangements.top, AlignmentFactory.verticalBiasStart, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function3 materializeModifier2 = ComposableLambdas.materialize(weighted);
            if (!z) {
                ComposablesKt.illegalDecoderInvoke();
                throw null;
            }
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(rememberComposeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnMeasurePolicy, composer, setMeasurePolicy);
            ComposerSetter.set(currentCompositionLocalMap2, composer, setScope);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                SharedHelpers.updateKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            SharedHelpers.invokeContent(0, materializeModifier2, new SkippableUpdater(composer), composer, 2058660585);
            // The title uses base 15.2 with size and alpha 0.94 on the text color. The subtitle
            // uses base 12, alpha 0.64 and a 15.5 line height that the title lacks.
            long titleSize = UnitHelpers.scaledTextSize(15.2f, size);
            FontWeight medium = FontWeights.Medium;
            long textColor = this.textColor;
            long titleColor = ColorValues.withAlpha(0.94f, textColor);
            TextComposable.Text(title, null, titleColor, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            long subtitleSize = UnitHelpers.scaledTextSize(12.0f, size);
            FontWeight semiBold = FontWeights.SemiBold;
            long subtitleColor = ColorValues.withAlpha(0.64f, textColor);
            long lineHeight = UnitHelpers.scaledTextSize(15.5f, size);
            TextComposable.Text(subtitle, null, subtitleColor, subtitleSize, null, semiBold, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130002);
            // These four ends balance the groups and node opened for the column; dropping or
            // reordering one leaves the composer's group stack unbalanced.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            // The trailing arrow is the same icon on every row, independent of the icon field,
            // drawn with alpha 0.72 applied to the tint.
            ImageVector defaultIcon = ComposeKit.arrowRightIcon();
            long trailingTint = ColorValues.withAlpha(0.72f, j2);
            IconPainter.paint(defaultIcon, null, SizeModifiers.size(companion, iconSize), trailingTint, composer, 48, 0);
            // Closes the row itself, balancing the groups opened before the row node.
            ComposeGroups.end(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
