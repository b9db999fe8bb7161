/*
 * Replays one AppScopes.toggleRow call with the width, enabled flag, icon, tint, label, hint,
 * selection and content callback captured at construction. invoke takes the Composer and ignores
 * the incoming changed value. It sets bit 1 in the stored changed flags, refreshes them through
 * updateChangedFlags and passes $defaultFlags unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconRowContent extends LambdaBase2 implements Function2 {
   public final float $width;
   public final boolean $isEnabled;
   public final ImageVector $icon;
   public final long $tint;
   public final String $label;
   public final String $hint;
   public final boolean $selected;
   public final Function1 $content;
   public final int $changed;
   public final int $defaultFlags;

   public IconRowContent(float width, boolean isEnabled, ImageVector icon, long tint, String label, String hint, boolean selected, Function1 content, int changed, int defaultFlags) {
      super(2);
      this.$width = width;
      this.$isEnabled = isEnabled;
      this.$icon = icon;
      this.$tint = tint;
      this.$label = label;
      this.$hint = hint;
      this.$selected = selected;
      this.$content = content;
      this.$changed = changed;
      this.$defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // For example, a stored $changed of 0 becomes 1 before the update.
      int changed = BundleMatcher.updateChangedFlags(this.$changed | 1);
      boolean selected = this.$selected;
      Function1 content = this.$content;
      AppScopes.toggleRow(this.$width, this.$isEnabled, this.$icon, this.$tint, this.$label, this.$hint, selected, content, composer, changed, this.$defaultFlags);
      return Unit.INSTANCE;
   }
}
