/*
 * Composable content for a panel driven by a float progress value. From progress it derives a
 * scaled size factor and shrink factors for progress beyond 1, and in dark mode it uses fixed
 * inset scales. It wraps SliderMainContent, SliderTitleContent, SliderIndicatorContent and
 * SliderOverlayArgs as composable lambdas, each given the captured state and derived factors it
 * needs. ActionBars.panel receives them with the panel modifier and a flag for whether items
 * exist. Most fields are captured once in the constructor and only forwarded; progress, the
 * Composer and the changed flags arrive with each call.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

public final class SliderContent extends LambdaBase2 implements Function3 {
   public final float $scale;
   public final boolean $isDark;
   /**
    * Read on every invoke as a List. A non-empty list sets the hasItems flag for the panel, and
    * the state is also forwarded to all children except the title content.
    */
   public final State $itemsState;
   public final boolean $enabled;
   public final int $count;
   public final String $title;
   public final int $style;
   public final long $color;
   public final long $containerColor;
   public final float $height;
   public final LayoutTuning $textStyle;
   public final ElementKind $shape;
   public final MutableState $leadingModifier;
   public final MutableState $trailingModifier;
   public final MutableState $startModifier;
   public final LayoutTuning $labelStyle;
   public final MutableState $endModifier;
   public final Function0 $leadingProvider;
   public final Function0 $trailingProvider;
   public final boolean $selected;
   public final Function0 $headerProvider;
   public final int $index;
   public final Set $keys;
   public final int $$flags;
   public final Function1 $content;
   public final State $valueState;
   public final MutableLongState $colors;
   public final MutableIntState $sizes;
   public final boolean $showIcon;
   public final List $options;
   public final Function0 $labelProvider;
   public final Function0 $supportingProvider;
   public final Function1 $footer;
   public final MutableState $backgroundModifier;
   public final String $label;
   public final long $duration;
   public final float $minWidth;
   public final float $maxWidth;
   public final boolean $animated;
   public final long $animationColor;
   public final float $offsetX;
   public final float $offsetY;
   public final float $offsetZ;
   public final float $rotation;

   /**
    * super(3) matches invoke's progress, composer and changed arguments.
    */
   public SliderContent(float scale, boolean isDark, State itemsState, boolean enabled, int count, String title, int style, long color, long containerColor, float height, LayoutTuning textStyle, ElementKind shape, MutableState leadingModifier, MutableState trailingModifier, MutableState startModifier, LayoutTuning labelStyle, MutableState endModifier, Function0 leadingProvider, Function0 trailingProvider, boolean selected, Function0 headerProvider, int index, Set keys, int flags, Function1 content, State valueState, MutableLongState colors, MutableIntState sizes, boolean showIcon, List options, Function0 labelProvider, Function0 supportingProvider, Function1 footer, MutableState backgroundModifier, String label, long duration, float minWidth, float maxWidth, boolean animated, long animationColor, float offsetX, float offsetY, float offsetZ, float rotation) {
      super(3);
      this.$scale = scale;
      this.$isDark = isDark;
      this.$itemsState = itemsState;
      this.$enabled = enabled;
      this.$count = count;
      this.$title = title;
      this.$style = style;
      this.$color = color;
      this.$containerColor = containerColor;
      this.$height = height;
      this.$textStyle = textStyle;
      this.$shape = shape;
      this.$leadingModifier = leadingModifier;
      this.$trailingModifier = trailingModifier;
      this.$startModifier = startModifier;
      this.$labelStyle = labelStyle;
      this.$endModifier = endModifier;
      this.$leadingProvider = leadingProvider;
      this.$trailingProvider = trailingProvider;
      this.$selected = selected;
      this.$headerProvider = headerProvider;
      this.$index = index;
      this.$keys = keys;
      this.$$flags = flags;
      this.$content = content;
      this.$valueState = valueState;
      this.$colors = colors;
      this.$sizes = sizes;
      this.$showIcon = showIcon;
      this.$options = options;
      this.$labelProvider = labelProvider;
      this.$supportingProvider = supportingProvider;
      this.$footer = footer;
      this.$backgroundModifier = backgroundModifier;
      this.$label = label;
      this.$duration = duration;
      this.$minWidth = minWidth;
      this.$maxWidth = maxWidth;
      this.$animated = animated;
      this.$animationColor = animationColor;
      this.$offsetX = offsetX;
      this.$offsetY = offsetY;
      this.$offsetZ = offsetZ;
      this.$rotation = rotation;
   }

   @Override
   public final Object invoke(Object progressArg, Object composerArg, Object changedArg) {
      float progress = ((Number)progressArg).floatValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // If the changed bits under mask 14 are zero, the composer is asked whether progress
      // changed, and 4 (changed) or 2 (unchanged) is ORed in. Otherwise the caller's bits are
      // kept.
      int flags = (changed & 14) == 0 ? changed | (composer.changed(progress) ? 4 : 2) : changed;
      // Skips the body when the masked flags equal 18 and the composer can skip, keeping the
      // previous panel.
      if ((flags & 91) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // scaled = scale × progress. For example, scale 1.0 and progress 0.5 give 0.5, so the
         // light-mode horizontal padding below is 4.
         float scaled = this.$scale * progress;
         // How far the progress runs past 1, clamped to [0, 1].
         float overshoot = ClampMath.clamp(progress - 1.0F, 0.0F, 1.0F);
         // With progress 1.5 the overshoot is 0.5, giving small, large and medium shrink factors
         // of 0.94, 0.8 and 0.86. At progress 1 or below all three stay 1.
         float shrinkSmall = 1.0F - 0.12F * overshoot;
         float shrinkLarge = 1.0F - 0.4F * overshoot;
         float shrinkMedium = 1.0F - overshoot * 0.28F;
         boolean isDark = this.$isDark;
         // Dark mode uses fixed outer, middle and inner scales of 0.88, 0.82 and 0.78; light mode
         // keeps all three at 1. Only the overlay content receives them.
         float outerScale = isDark ? 0.88F : 1.0F;
         float middleScale = isDark ? 0.82F : 1.0F;
         float innerScale = isDark ? 0.78F : 1.0F;
         Modifier modifier = ModifierCompanion.INSTANCE;
         Modifier fillSize = SizeModifiers.FillMaxSize;
         // Only light mode gets horizontal padding of 8 × scaled; dark mode uses the bare
         // modifier.
         if (!isDark) {
            modifier = PaddingModifiers.padding(modifier, 8.0F * scaled, 0.0F, 2);
         }

         // The padding is chained after fill-max-size, so it applies inside the full-size area.
         Modifier panelModifier = fillSize.then(modifier);
         boolean hasItems = !((List)this.$itemsState.getValue()).isEmpty();
         // Each child is wrapped with its own fixed key through composableLambda. The main and
         // title content receive shrinkSmall, the indicator receives shrinkLarge, and the overlay
         // receives shrinkSmall and shrinkMedium plus the dark-mode scales.
         Function3 mainContent = ComponentRegistry.composableLambda(composer, -2045410605, new SliderMainContent(scaled, this.$enabled, this.$count, this.$title, this.$style, this.$color, shrinkSmall, progress, this.$containerColor, this.$height, this.$textStyle, this.$shape, this.$leadingModifier, this.$trailingModifier, this.$startModifier, this.$labelStyle, this.$endModifier, this.$leadingProvider, this.$trailingProvider, this.$selected, this.$headerProvider, this.$index, this.$keys, this.$$flags, this.$content, this.$valueState, this.$colors, this.$sizes, this.$showIcon, this.$options, this.$labelProvider, this.$supportingProvider, this.$itemsState, this.$footer, this.$backgroundModifier));
         Function3 titleContent = ComponentRegistry.composableLambda(composer, -1590871246, new SliderTitleContent(this.$label, this.$duration, shrinkSmall, progress, this.$enabled, this.$shape, this.$leadingModifier, this.$trailingModifier, scaled));
         Function3 indicatorContent = ComponentRegistry.composableLambda(composer, -1136331887, new SliderIndicatorContent(this.$minWidth, shrinkLarge, progress, this.$leadingModifier, this.$trailingModifier, scaled, this.$textStyle, this.$isDark, this.$enabled, this.$maxWidth, this.$itemsState));
         Function3 overlayContent = ComponentRegistry.composableLambda(composer, -681792528, new SliderOverlayArgs(scaled, this.$enabled, this.$options, this.$$flags, this.$keys, this.$animated, this.$index, this.$animationColor, shrinkSmall, progress, this.$offsetX, innerScale, this.$offsetY, shrinkMedium, this.$offsetZ, middleScale, this.$textStyle, this.$rotation, outerScale, this.$isDark, this.$shape, this.$leadingModifier, this.$trailingModifier, this.$footer, this.$content, this.$itemsState, this.$backgroundModifier));
         // flags << 3 & 112 moves the progress bits up one parameter slot, because progress is the
         // panel's second argument; for example, flags 4 gives 32.
         ActionBars.panel(panelModifier, progress, hasItems, mainContent, titleContent, indicatorContent, overlayContent, composer, flags << 3 & 112 | 1797120);
      }

      return Unit.INSTANCE;
   }
}
