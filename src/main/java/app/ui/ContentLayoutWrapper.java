/*
 * Stores every argument of one ActionBars.drawDriveContent call and replays that call when invoked
 * with a Composer, so the same content can be composed again without its caller. The constructor
 * only copies values into final fields. invoke reads them back in the same positional order,
 * refreshes the four changed-flag words through BundleMatcher.updateChangedFlags and passes the
 * composer through. Nothing is computed here except the flags, so the argument order in invoke
 * must match the parameter order of drawDriveContent, or values of the same type would silently
 * swap.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutWrapper extends LambdaBase2 implements Function2 {
   public final LayoutState $layoutState;
   public final float $paddingStart;
   public final boolean $enabled;
   public final boolean $checked;
   public final int $maxLines;
   public final float $spacing;
   public final float $minHeight;
   public final String $label;
   public final int $radius;
   public final String $hint;
   public final LayoutTuning $textStyle;
   public final List $items;
   public final int $selectedIndex;
   public final Set $selectedKeys;
   public final boolean $expanded;
   public final int $tonalLevel;
   public final Function1 $leadingContent;
   public final Function1 $trailingContent;
   public final Function0 $iconProvider;
   public final Function0 $titleProvider;
   public final Function0 $subtitleProvider;
   public final Function0 $startProvider;
   public final Function0 $endProvider;
   public final Function0 $overlineProvider;
   public final Function0 $supportingProvider;
   public final Function0 $actionProvider;
   public final Function0 $badgeProvider;
   public final Function0 $footerProvider;
   public final boolean $dismissible;
   public final Function0 $dividerProvider;
   public final boolean $selected;
   public final boolean $pressed;
   public final ElementKind $shape;
   public final Function1 $background;
   /**
    * These four changed-flag words are forwarded in the same order after each goes through
    * updateChangedFlags.
    */
   public final int $changed;
   public final int $changed1;
   public final int $changed2;
   public final int $changed3;

   /**
    * super(2) matches the two-argument invoke; the arguments are stored as given, including any
    * nulls.
    */
   public ContentLayoutWrapper(LayoutState layoutState, float paddingStart, boolean enabled, boolean checked, int maxLines, float spacing, float minHeight, String label, int radius, String hint, LayoutTuning textStyle, List items, int selectedIndex, Set selectedKeys, boolean expanded, int tonalLevel, Function1 leadingContent, Function1 trailingContent, Function0 iconProvider, Function0 titleProvider, Function0 subtitleProvider, Function0 startProvider, Function0 endProvider, Function0 overlineProvider, Function0 supportingProvider, Function0 actionProvider, Function0 badgeProvider, Function0 footerProvider, boolean dismissible, Function0 dividerProvider, boolean selected, boolean pressed, ElementKind shape, Function1 background, int changed, int changed1, int changed2, int changed3) {
      super(2);
      this.$layoutState = layoutState;
      this.$paddingStart = paddingStart;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$maxLines = maxLines;
      this.$spacing = spacing;
      this.$minHeight = minHeight;
      this.$label = label;
      this.$radius = radius;
      this.$hint = hint;
      this.$textStyle = textStyle;
      this.$items = items;
      this.$selectedIndex = selectedIndex;
      this.$selectedKeys = selectedKeys;
      this.$expanded = expanded;
      this.$tonalLevel = tonalLevel;
      this.$leadingContent = leadingContent;
      this.$trailingContent = trailingContent;
      this.$iconProvider = iconProvider;
      this.$titleProvider = titleProvider;
      this.$subtitleProvider = subtitleProvider;
      this.$startProvider = startProvider;
      this.$endProvider = endProvider;
      this.$overlineProvider = overlineProvider;
      this.$supportingProvider = supportingProvider;
      this.$actionProvider = actionProvider;
      this.$badgeProvider = badgeProvider;
      this.$footerProvider = footerProvider;
      this.$dismissible = dismissible;
      this.$dividerProvider = dividerProvider;
      this.$selected = selected;
      this.$pressed = pressed;
      this.$shape = shape;
      this.$background = background;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$changed2 = changed2;
      this.$changed3 = changed3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Only the first word gets bit 1 ORed in before the update; the other three are updated as
      // stored. For example, a stored $changed of 6 reaches updateChangedFlags as 7.
      int changed = BundleMatcher.updateChangedFlags(this.$changed | 1);
      int changed1 = BundleMatcher.updateChangedFlags(this.$changed1);
      int changed2 = BundleMatcher.updateChangedFlags(this.$changed2);
      int changed3 = BundleMatcher.updateChangedFlags(this.$changed3);
      ElementKind shape = this.$shape;
      Function1 background = this.$background;
      // Each replay forwards the same stored references, so providers and lambdas are shared
      // between replays, not re-created.
      ActionBars.drawDriveContent(this.$layoutState, this.$paddingStart, this.$enabled, this.$checked, this.$maxLines, this.$spacing, this.$minHeight, this.$label, this.$radius, this.$hint, this.$textStyle, this.$items, this.$selectedIndex, this.$selectedKeys, this.$expanded, this.$tonalLevel, this.$leadingContent, this.$trailingContent, this.$iconProvider, this.$titleProvider, this.$subtitleProvider, this.$startProvider, this.$endProvider, this.$overlineProvider, this.$supportingProvider, this.$actionProvider, this.$badgeProvider, this.$footerProvider, this.$dismissible, this.$dividerProvider, this.$selected, this.$pressed, shape, background, composer, changed, changed1, changed2, changed3);
      return Unit.INSTANCE;
   }
}
