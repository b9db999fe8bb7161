/*
 * Composes either one settings row about automatic theme switching or a single tinted icon,
 * depending on the variant field that each constructor sets. Each constructor stores colors,
 * padding and flags, and invoke reads them back when called with a Composer and a changed-flags
 * integer. Variant 0 emits a Row holding four children: a rounded, tinted Box with a lazily built
 * vector icon, a weighted Column with a title and a subtitle, a spacer, and a switch that reports
 * changes to the stored callback. Any other variant paints the stored ImageVector with a tint
 * picked from the highlight and daytime flags. The shared content field holds either the callback
 * or the icon, and invoke casts it to match the variant.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
import androidx.compose.material3.SwitchColors;
import kotlin.jvm.functions.Function0;

public final class AutoBrightnessRow extends LambdaBase2 implements Function2 {
   /**
    * Selects the branch in invoke: 0 for the full row, anything else for the icon-only path.
    */
   public final int variant;
   /**
    * In variant 0 this scales every dimension of the row; in variant 1 it is used directly as the
    * icon size.
    */
   public final float $padding;
   public final long $containerColor;
   public final boolean $highlighted;
   public final boolean $isDaytime;
   /**
    * Holds a Function1 for variant 0 and an ImageVector for variant 1; invoke casts it without
    * checking, so a mismatched value would fail with ClassCastException.
    */
   public final Object content;
   public final long $textColor;

   /**
    * Full-row constructor; super(2) matches the two arguments of invoke, and onChange becomes the
    * switch's change callback.
    */
   public AutoBrightnessRow(float padding, long containerColor, boolean highlighted, boolean isDaytime, Function1 onChange, long textColor) {
      super(2);
      this.variant = 0;
      this.$padding = padding;
      this.$containerColor = containerColor;
      this.$highlighted = highlighted;
      this.$isDaytime = isDaytime;
      this.content = onChange;
      this.$textColor = textColor;
   }

   /**
    * Icon-only constructor; padding here is the icon's edge length, and the icon is painted as
    * given.
    */
   public AutoBrightnessRow(boolean highlighted, boolean isDaytime, long containerColor, long textColor, float padding, ImageVector icon) {
      super(2);
      this.variant = 1;
      this.$highlighted = highlighted;
      this.$isDaytime = isDaytime;
      this.$containerColor = containerColor;
      this.$textColor = textColor;
      this.$padding = padding;
      this.content = icon;
   }

   // Variant 0 draws the whole settings row, variant 1 only the tinted icon.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object content = this.content;
      Modifier modifier = ModifierCompanion.INSTANCE;
      long textColor = this.$textColor;
      boolean highlighted = this.$highlighted;
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // When the changed bits under mask 11 equal 2 and the composer says it may skip, the
            // previous output is kept and nothing below runs.
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fillWidth = SizeModifiers.FillMaxWidth;
               float padding = this.$padding;
               // All sizes scale with padding. At padding 1.0 the row gets 14 horizontal and 11
               // vertical padding, and the icon box gets size 42 and corner radius 14. The icon
               // gets size 22.
               float horizontalPadding = 14.0F * padding;
               Modifier rowModifier = PaddingModifiers.padding(fillWidth, horizontalPadding, 11.0F * padding);
               Alignment.Vertical centerVertically = AlignmentFactory.centerVertically;
               // Row, Box and Column are emitted in the same sequence: open groups, resolve the
               // measure policy, key hash and locals, create or reuse the node, then apply the
               // setters. Each opening must stay paired with the closing calls further down.
               composer.startReplaceableGroup(693286680);
               MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, centerVertically, composer);
               composer.startReplaceableGroup(-1323940314);
               int rowKeyHash = composer.compoundKeyHash;
               CompositionLocalMap rowLocals = composer.currentLocals();
               ComposeNodes.companion.getClass();
               Function0 nodeFactory = ComposeNodeFactory.create;
               Function3 rowContent = BundleMatcher.materializerOf(rowModifier);
               // Checked once and reused for the box and column; when false the branch ends in a
               // throw, so no node is emitted.
               boolean validApplier = composer.applier instanceof Applier;
               if (!validApplier) {
                  StringDecoder.invalidApplier();
                  throw null;
               }

               composer.startReusableNode();
               // A new node is created only while the composer is inserting; on recomposition the
               // existing node is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
               ComposerSetter.update(rowPolicy, composer, setMeasurePolicy);
               Function2 setLocals = ComposeNodeFactory.setLocals;
               ComposerSetter.update(rowLocals, composer, setLocals);
               Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
               // The key hash is written on insert, or when the remembered value differs from the
               // current compound key hash, so an unchanged hash causes no update.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  ComposerOps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               // Applies the row modifier's materialized content through a SkippableUpdater before
               // the children are composed.
               ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
               RowScope rowScope = RowScopes.INSTANCE;
               Modifier iconBoxSize = SizeModifiers.size(modifier, 42.0F * padding);
               // The icon box background is containerColor at 17% alpha when highlighted and at
               // 10% otherwise.
               float backgroundAlpha = highlighted ? 0.17F : 0.1F;
               long containerColor = this.$containerColor;
               Modifier iconBoxModifier = FoundationModifiers.background(iconBoxSize, ColorDefaults.withAlpha(backgroundAlpha, containerColor), CornerShapes.rounded(horizontalPadding));
               Alignment center = AlignmentFactory.center;
               // Same node sequence as the row, now for the centered Box that holds the icon.
               composer.startReplaceableGroup(733328855);
               MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBox(center, false, composer);
               composer.startReplaceableGroup(-1323940314);
               int boxKeyHash = composer.compoundKeyHash;
               CompositionLocalMap boxLocals = composer.currentLocals();
               Function3 boxContent = BundleMatcher.materializerOf(iconBoxModifier);
               if (!validApplier) {
                  StringDecoder.invalidApplier();
                  throw null;
               }

               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.update(boxPolicy, composer, setMeasurePolicy);
               ComposerSetter.update(boxLocals, composer, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  ComposerOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               ComposerOps.materialize(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
               // Builds the Filled.BrightnessAuto icon once and caches it.
               ImageVector icon = Intrinsics.brightnessAuto;
               // The static field caches the vector. The first composition finds null, builds the
               // path with a black solid fill and stores it, and later compositions reuse the
               // stored vector.
               if (icon == null) {
                  VectorBuilder builder = new VectorBuilder(false, "Filled.BrightnessAuto");
                  int fillMode = PathDefaults.FILL_TYPE;
                  SolidBrush fill = new SolidBrush(ColorDefaults.black);
                  PathBuilder path = new PathBuilder(0);
                  path.moveTo(10.85F, 12.65F);
                  path.horizontalLineToRelative(2.3F);
                  path.lineTo(12.0F, 9.0F);
                  path.lineToRelative(-1.15F, 3.65F);
                  path.close();
                  path.moveTo(20.0F, 8.69F);
                  path.verticalLineTo(4.0F);
                  path.horizontalLineToRelative(-4.69F);
                  path.lineTo(12.0F, 0.69F);
                  path.lineTo(8.69F, 4.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineToRelative(4.69F);
                  path.lineTo(0.69F, 12.0F);
                  path.lineTo(4.0F, 15.31F);
                  path.verticalLineTo(20.0F);
                  path.horizontalLineToRelative(4.69F);
                  path.lineTo(12.0F, 23.31F);
                  path.lineTo(15.31F, 20.0F);
                  path.horizontalLineTo(20.0F);
                  path.verticalLineToRelative(-4.69F);
                  path.lineTo(23.31F, 12.0F);
                  path.lineTo(20.0F, 8.69F);
                  path.close();
                  path.moveTo(14.3F, 16.0F);
                  path.lineToRelative(-0.7F, -2.0F);
                  path.horizontalLineToRelative(-3.2F);
                  path.lineToRelative(-0.7F, 2.0F);
                  path.horizontalLineTo(7.8F);
                  path.lineTo(11.0F, 7.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineToRelative(3.2F, 9.0F);
                  path.horizontalLineToRelative(-1.9F);
                  path.close();
                  VectorBuilder.addPath(builder, path.nodes, fill);
                  icon = Intrinsics.brightnessAuto = builder.build();
               }

               // Paints the cached icon at 22 × padding, passing containerColor as its color.
               IconPainter.paint(icon, null, SizeModifiers.size(modifier, 22.0F * padding), containerColor, composer, 48, 0);
               // Closes the Box before the spacer, so the spacer and the column become siblings of
               // the Box inside the Row.
               CardHelper.closeGroups(composer, false, true, false, false);
               ErrorReporter.spacer(composer, SizeModifiers.width(modifier, horizontalPadding));
               // Weight 1 lets the column take all the width left after the icon box, the spacer
               // and the switch.
               Modifier columnModifier = RowScopes.weight(rowScope, 1.0F);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumn(Alignments.top, AlignmentFactory.start, composer);
               composer.startReplaceableGroup(-1323940314);
               int columnKeyHash = composer.compoundKeyHash;
               CompositionLocalMap columnLocals = composer.currentLocals();
               Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
               if (!validApplier) {
                  StringDecoder.invalidApplier();
                  throw null;
               }

               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.update(columnPolicy, composer, setMeasurePolicy);
               ComposerSetter.update(columnLocals, composer, setLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  ComposerOps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               ComposerOps.materialize(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
               // Text sizes scale with padding through scaledSp. At padding 1.0 the title is 15.2
               // and the subtitle is 12 with line height 15.5.
               long titleSize = TextUnits.scaledSp(15.2F, padding);
               FontWeight titleWeight = FontWeights.medium;
               // The title ("Automatic switching") is drawn in textColor at 94% alpha with medium
               // weight.
               TextComposable.text("Автоматическая смена", null, ColorDefaults.withAlpha(0.94F, textColor), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
               boolean isDaytime = this.$isDaytime;
               String subtitle;
               // The subtitle depends on isDaytime: "Light by day, black after sunset" when true,
               // and "By local sunrise and sunset" otherwise.
               if (isDaytime) {
                  subtitle = "Светлая днём, чёрная после заката";
               } else {
                  subtitle = "По местному восходу и закату";
               }

               long subtitleSize = TextUnits.scaledSp(12.0F, padding);
               long subtitleLineHeight = TextUnits.scaledSp(15.5F, padding);
               // The subtitle is drawn in textColor at 56% alpha.
               TextComposable.text(subtitle, null, ColorDefaults.withAlpha(0.56F, textColor), subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 2, false, 2, 0, null, null, composer, 0, 3120, 119794);
               // Calls closeGroupsScaled with the same flags as closeGroups; the spacer before the
               // switch takes its width from that call, given 10.0 and the padding.
               ErrorReporter.spacer(composer, SizeModifiers.width(modifier, ComposerOps.closeGroupsScaled(composer, false, true, false, false, 10.0F, padding)));
               // Switch colors are white, containerColor, and textColor at 76%, 12% and 14% alpha.
               SwitchColors switchColors = CoroutineHelpers.switchColors(ColorDefaults.white, containerColor, ColorDefaults.withAlpha(0.76F, textColor), ColorDefaults.withAlpha(0.12F, textColor), ColorDefaults.withAlpha(0.14F, textColor), composer, 65420);
               // The switch shows isDaytime as its checked state and passes each change to the
               // Function1 given to the full-row constructor.
               IconComposable.toggle(isDaytime, (Function1)content, null, null, false, switchColors, null, composer, 0, 92);
               // Closes the Row opened at the top of this branch.
               CardHelper.closeGroups(composer, false, true, false, false);
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               long tint;
               // The icon uses containerColor when either highlighted or daytime is set; only when
               // both are false does it fall back to textColor at 72% alpha.
               if (!highlighted && !this.$isDaytime) {
                  tint = ColorDefaults.withAlpha(0.72F, textColor);
               } else {
                  tint = this.$containerColor;
               }

               // Here padding is the icon's size, not the scale factor it is in variant 0.
               Modifier iconModifier = SizeModifiers.size(modifier, this.$padding);
               IconPainter.paint((ImageVector)content, null, iconModifier, tint, composer, 48, 0);
            }

            return unit;
         }
      }
   }
}
