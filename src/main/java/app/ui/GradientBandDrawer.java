/*
 * Draw callback that paints two linear indicators across a DrawScope, both as thick as the scope
 * is tall. It first draws a full band from 0 to 1 in the top color, then a band from 0 to a
 * provided end in the bottom color.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class GradientBandDrawer extends LambdaBase2 implements Function1 {
   public final long $topColor;
   public final int $drawStyle;
   public final Function0 $heightProvider;
   public final long $bottomColor;

   public GradientBandDrawer(long topColor, int drawStyle, Function0 heightProvider, long bottomColor) {
      super(1);
      this.$topColor = topColor;
      this.$drawStyle = drawStyle;
      this.$heightProvider = heightProvider;
      this.$bottomColor = bottomColor;
   }

   // Fills the full band first, then the part given by the provider.
   @Override
   public final Object invoke(Object scopeArg) {
      DrawScope scope = (DrawScope)scopeArg;
      float strokeWidth = LayoutMath.height(ValueBridge.drawScopeSize(scope));
      ValueBridge.drawLinearIndicator(scope, 0.0F, 1.0F, this.$topColor, strokeWidth, this.$drawStyle);
      // The provider is read on every draw, and this band is drawn second, so it lies over the
      // first band wherever they overlap.
      ValueBridge.drawLinearIndicator(scope, 0.0F, ((Number)this.$heightProvider.invoke()).floatValue(), this.$bottomColor, strokeWidth, this.$drawStyle);
      return Unit.INSTANCE;
   }
}
