/*
 * Renders a composable panel that asks the user to allow location access for an automatic theme.
 * The panel is a padded column with a tinted badge holding a location-pin icon, a title, a
 * description, a background card with two lines of text, and a row of two buttons. Every dp and sp
 * size is multiplied by `scale`. The pin vector is built on first use and kept in a static field,
 * so later compositions reuse it. Each layout node goes through the same steps: remember its
 * measure policy, create or reuse the node, then set the policy, the composition locals and the
 * key hash. The two button clicks run the `firstContent` and `secondContent` callbacks.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable body taking the composer and the changed-flags integer; `super(2)` records that the
 * lambda takes two arguments.
 */
public final class AutoThemeInfoContent extends LambdaBase2 implements Function2 {
    /**
     * Multiplier for every padding, size, radius and font size below; for example, at 1.5 the
     * outer padding is 26 × 1.5 = 39.
     */
    public final float scale;
    /**
     * Tints the badge background, the pin icon and the primary button.
     */
    public final long iconColor;
    /**
     * Chooses the badge background alpha: 0.18 when true and 0.12 when false.
     */
    public final boolean isDark;
    /**
     * Base colour for all text and for the first button, each time with its own alpha.
     */
    public final long textColor;
    public final long backgroundColor;
    /**
     * Click callback for the first, bordered text button.
     */
    public final Function0 firstContent;
    /**
     * Click callback for the second, primary button.
     */
    public final Function0 secondContent;

    public AutoThemeInfoContent(final float scale, final long iconColor, final boolean isDark, final long textColor, final long backgroundColor, final Function0 firstContent, final Function0 secondContent) {
        super(2);
        this.scale = scale;
        this.iconColor = iconColor;
        this.isDark = isDark;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The low flag bits equal to 2 means no input changed; if the composer also allows
        // skipping, the previous output is kept and nothing below runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            float scale = this.scale;
            Modifier columnModifier = PaddingModifiers.padding(modifier, 26.0F * scale);
            Alignment.Horizontal start = AlignmentFactory.start;
            // Fixed group keys identify each group in the composer's slot table, so they must stay
            // stable across recompositions.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.remember(ArrangementFactory.top, start, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalScope();
            Function0 constructor = ComposeNodeFactory.constructor;
            Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
            // The applier check is computed once and reused before each of the four nodes built
            // below.
            boolean validApplier = $composer.applier instanceof Applier;
            if (!validApplier) {
                ErrorReporter.invalidApplier();
                throw null;
            }
            $composer.startNode();
            // On first composition a new layout node is created with the shared constructor; on
            // recomposition the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, $composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeFactory.setLocalMap;
            NodeUpdater.set(columnLocalMap, $composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                ComposerOps.getValue(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            // The materializer applies the column's modifier to the node before its children are
            // emitted.
            columnContent.invoke(new SkippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            // Round icon badge
            Modifier iconBoxSize = SizeModifiers.size(modifier, 58.0F * scale);
            // The badge is 58 × scale on each side, and its background is `iconColor` at a reduced
            // alpha.
            float alpha = isDark ? 0.18F : 0.12F;
            long iconColor = this.iconColor;
            Modifier iconBoxModifier = FoundationModifiers.background(iconBoxSize, ColorDefaults.withAlpha(alpha, iconColor), ShapeDefaults.RectangleShape);
            Alignment center = AlignmentFactory.center;
            $composer.startReplaceableGroup(733328855);
            // The box centres its only child, the pin icon.
            MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = $composer.currentCompositionLocalScope();
            Function3 boxContent = BundleMatcher.materializerOf(iconBoxModifier);
            if (!validApplier) {
                ErrorReporter.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(boxPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(boxLocalMap, $composer, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                ComposerOps.getValue(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
            }
            ComposerOps.startContent(0, boxContent, new SkippableUpdater($composer), $composer, 2058660585);
            // A null check on the static cache ensures the vector is built only on the first call;
            // the same instance is used after that.
            ImageVector locationIcon = SettingKeyFactory.cachedLocationOn;
            if (locationIcon == null) {
                VectorBuilder builder = new VectorBuilder(false, "Filled.LocationOn");
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorDefaults.Black);
                PathBuilder path = new PathBuilder(0);
                // The first closed subpath is the outer pin shape, and the second, starting at
                // (12, 11.5), is the inner ring, both in a 24-unit viewport.
                path.moveTo(12.0F, 2.0F);
                path.curveTo(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                path.quadTo(7.0F, -7.75F, 7.0F, -13.0F);
                path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                path.close();
                path.moveTo(12.0F, 11.5F);
                path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                path.quadTo(1.12F, -2.5F, 2.5F, -2.5F);
                path.quadTo(2.5F, 1.12F, 2.5F, 2.5F);
                path.quadTo(-1.12F, 2.5F, -2.5F, 2.5F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, brush);
                locationIcon = builder.build();
                SettingKeyFactory.cachedLocationOn = locationIcon;
            }
            // The icon is 29 × scale, tinted with `iconColor`, and has no content description.
            IconKt.Icon(locationIcon, null, SizeModifiers.size(modifier, 29.0F * scale), iconColor, $composer, 48, 0);
            // `bodySize` serves as the font size of the description and hint and as the height of
            // the spacer after the badge.
            float bodySize = ComposerOps.spacingFor($composer, false, true, false, false, scale, 14.0F);
            Spacers.Spacer($composer, SizeModifiers.height(modifier, bodySize));

            // Title and description
            long titleSize = TextUnits.pack(23.0F * scale, 4294967296L);
            FontWeight regular = FontWeights.Regular;
            TextAlignment titleSpec = new TextAlignment(3);
            long textColor = this.textColor;
            // The title uses size 23 × scale (23 at scale 1) and regular weight; the flag
            // arguments select which optional parameters are defaulted.
            TextComposable.Text("Автоматическая тема", null, textColor, titleSize, null, regular, null, 0L, null, titleSpec, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 130514);
            float smallGap = scale * 7.0F;
            Spacers.Spacer($composer, SizeModifiers.height(modifier, smallGap));
            // The description is drawn at 68% of the text colour's alpha.
            long subtitleColor = ColorDefaults.withAlpha(0.68F, textColor);
            long subtitleSize = TextUnits.pack(bodySize, 4294967296L);
            float largeGap = scale * 20.0F;
            // `largeGap` (20 × scale) is both the line height of the description and hint and the
            // gap below the card.
            long subtitleLineHeight = TextUnits.pack(largeGap, 4294967296L);
            TextComposable.Text("Разрешите доступ к местоположению, чтобы радио определяло местные восход и закат.", null, subtitleColor, subtitleSize, null, FontWeights.Medium, null, 0L, null, new TextAlignment(3), subtitleLineHeight, 0, false, 0, 0, null, null, $composer, 196614, 0, 129490);
            // `cardGap` (18 × scale) is also the card's corner radius and the line height of the
            // card's last text.
            float cardGap = scale * 18.0F;
            Spacers.Spacer($composer, SizeModifiers.height(modifier, cardGap));

            // Info card
            Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
            // The card fills the width, is drawn on `backgroundColor` with rounded corners, and
            // has 17 × scale inner padding.
            CornerBasedShape cardShape = ShapeDefaults.roundedCornerShape(cardGap);
            Modifier cardModifier = PaddingModifiers.padding(FoundationModifiers.background(fillMaxWidth, this.backgroundColor, cardShape), scale * 17.0F);
            // Card children are stacked with `smallGap` (7 × scale) between them and are centred
            // horizontally.
            SpacedArrangement cardArrangement = ArrangementFactory.spacedBy(smallGap);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy cardPolicy = ColumnMeasurePolicy.remember(cardArrangement, AlignmentFactory.centerHorizontally, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int cardKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap cardLocalMap = $composer.currentCompositionLocalScope();
            Function3 cardContent = BundleMatcher.materializerOf(cardModifier);
            if (!validApplier) {
                ErrorReporter.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(cardPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(cardLocalMap, $composer, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), cardKeyHash)) {
                ComposerOps.getValue(cardKeyHash, $composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposerOps.startContent(0, cardContent, new SkippableUpdater($composer), $composer, 2058660585);
            // The hint is drawn at 88% alpha in light weight.
            long hintColor = ColorDefaults.withAlpha(0.88F, textColor);
            long hintSize = TextUnits.pack(bodySize, 4294967296L);
            long hintLineHeight = TextUnits.pack(largeGap, 4294967296L);
            TextComposable.Text("Светлая тема включается днём, чёрная — после заката.", null, hintColor, hintSize, null, FontWeights.Light, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, $composer, 196614, 0, 130002);
            // The footnote is drawn at 56% alpha, size 12.8 × scale, with line height `cardGap`.
            TextComposable.Text("Расчёт выполняется прямо на ГУ. Координаты сохраняются только на устройстве и не отправляются на сервер.", null, ColorDefaults.withAlpha(0.56F, textColor), TextUnits.pack(scale * 12.8F, 4294967296L), null, null, null, 0L, null, null, TextUnits.pack(cardGap, 4294967296L), 0, false, 0, 0, null, null, $composer, 6, 0, 130034);
            CardHelper.endGroup($composer, false, true, false, false);
            // This spacer separates the card from the button row.
            Spacers.Spacer($composer, SizeModifiers.height(modifier, largeGap));

            // Button row
            SpacedArrangement rowArrangement = ArrangementFactory.spacedBy(10.0F * scale);
            // The row places its buttons 10 × scale apart, centred vertically, across the full
            // width.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(rowArrangement, AlignmentFactory.centerVertically, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalScope();
            Function3 rowContent = BundleMatcher.materializerOf(fillMaxWidth);
            if (!validApplier) {
                ErrorReporter.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(rowPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(rowLocalMap, $composer, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposerOps.getValue(rowKeyHash, $composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposerOps.startContent(0, rowContent, new SkippableUpdater($composer), $composer, 2058660585);
            RowScope rowScope = RowScopes.INSTANCE;
            // Weights 1 and 1.35 split the width after spacing. For a 400-wide row at scale 1, 390
            // remains, giving about 166 to the first button and 224 to the second.
            Modifier firstWeight = RowScopes.weight(rowScope, 1.0F);
            float buttonHeight = scale * 48.0F;
            // Both buttons get a minimum height of 48 × scale.
            Modifier firstButtonModifier = SizeModifiers.heightIn(firstWeight, buttonHeight, 0.0F, 2);
            float buttonRadius = scale * 15.0F;
            CornerBasedShape firstShape = ShapeDefaults.roundedCornerShape(buttonRadius);
            androidx.compose.material3.ButtonDefaults buttonDefaults = ButtonDefaults.instance;
            // The first button's content is drawn at 72% text alpha, and its 1 × scale border at
            // 22% alpha.
            ButtonColors firstColors = ButtonDefaults.textButtonColors(ColorDefaults.withAlpha(0.72F, textColor), $composer);
            BorderStroke firstBorder = Borders.stroke(1.0F * scale, ColorDefaults.withAlpha(0.22F, textColor));
            // Each label lambda is remembered under its own key and receives the label index and
            // `scale`.
            Function3 firstLabel = ComponentRegistry.rememberComposableLambda($composer, -873866527, new ButtonLabelLambda(1, scale));
            ComponentRegistry.Button(this.firstContent, firstButtonModifier, false, firstShape, firstColors, null, firstBorder, null, null, firstLabel, $composer, 805306368, 420);
            Modifier secondButtonModifier = SizeModifiers.heightIn(RowScopes.weight(rowScope, 1.35F), buttonHeight, 0.0F, 2);
            CornerBasedShape secondShape = ShapeDefaults.roundedCornerShape(buttonRadius);
            // The primary button's colours are derived from `iconColor`.
            ButtonColors secondColors = ButtonDefaults.buttonColors(iconColor, $composer);
            Function3 secondLabel = ComponentRegistry.rememberComposableLambda($composer, 1169536607, new ButtonLabelLambda(2, scale));
            ComponentRegistry.PrimaryButton(secondContent, secondButtonModifier, false, secondShape, secondColors, null, null, null, null, secondLabel, $composer, 805306368, 484);
            CardHelper.endGroup($composer, false, true, false, false);
            CardHelper.endGroup($composer, false, true, false, false);
        }

        // The lambda returns Unit, as the `Function2` contract requires.
        return Unit.INSTANCE;
    }
}
