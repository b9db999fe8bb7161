/*
 * Mode-selected draw lambda. Modes 0 and 1 draw the content first, then paint a four-stop gradient
 * rect over it that is transparent at both ends and opaque in between, with the fade width taken
 * from fadeLength relative to the draw width. Any other mode ignores its Density argument and
 * returns an integer offset built from fadeLength.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

public final class EdgeFadeDrawer extends LambdaBase2 implements Function1 {
    public final int mode;
    public final float fadeLength;

    public EdgeFadeDrawer(int mode, float fadeLength) {
        super(1);
        this.mode = mode;
        this.fadeLength = fadeLength;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                drawScope.drawContent();
                // fadeLength is converted from dp to pixels and divided by the width, floored at 1
                // so a zero width cannot divide by zero, then bounded to 0.02–0.16; e.g. 24px over
                // a 400px width gives 0.06, while over 100px it gives 0.24, which is cut to 0.16.
                float A = ClampMath.clamp(ValueBridge.dpToPx(drawScope, this.fadeLength) / ClampMath.atLeast(LayoutMath.width(ValueBridge.drawScopeSize(drawScope)), 1.0f), 0.02f, 0.16f);
                Pair[] keyPairArr = {new Pair(Float.valueOf(0.0f), new ColorDefaults(ColorDefaults.TRANSPARENT)), new Pair(Float.valueOf(A), new ColorDefaults(ColorDefaults.OPAQUE)), new Pair(Float.valueOf(1.0f - A), new ColorDefaults(ColorDefaults.OPAQUE)), new Pair(Float.valueOf(1.0f), new ColorDefaults(ColorDefaults.TRANSPARENT))};
                // The rect is drawn after drawContent, so it lies over the content; mode 0 passes
                // 0L where mode 1 passes the draw scope size.
                DrawScope2.drawRect(drawScope, EmojiSpanHelper.simpleGradient(keyPairArr), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope drawScope2 = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawWithContent");
                drawScope2.drawContent();
                // Unlike mode 0, the fade pixels are floored at 1 before dividing and the upper
                // bound is 0.25, so a ratio of 0.3 becomes 0.25.
                float u = ClampMath.atLeast(ValueBridge.dpToPx(drawScope2, this.fadeLength), 1.0f);
                DrawScope drawScope22 = drawScope2;
                float A2 = ClampMath.clamp(u / ClampMath.atLeast(LayoutMath.width(ValueBridge.drawScopeSize(drawScope22)), 1.0f), 0.02f, 0.25f);
                Pair[] keyPairArr2 = {new Pair(Float.valueOf(0.0f), new ColorDefaults(ColorDefaults.TRANSPARENT)), new Pair(Float.valueOf(A2), new ColorDefaults(ColorDefaults.OPAQUE)), new Pair(Float.valueOf(1.0f - A2), new ColorDefaults(ColorDefaults.OPAQUE)), new Pair(Float.valueOf(1.0f), new ColorDefaults(ColorDefaults.TRANSPARENT))};
                DrawScope2.drawRect(drawScope2, EmojiSpanHelper.simpleGradient(keyPairArr2), 0L, ValueBridge.drawScopeSize(drawScope22), 0.0f, null, 6, 58);
                return Unit.INSTANCE;
            default:
                Density scope = (Density) obj;
                // fadeLength is rounded by CoroutineLauncher.roundToInt with no dp conversion, and
                // it becomes the x part of an offset whose y is 0.
                return ValueBridge.boxIntOffset(ErrorReporter.intOffset(CoroutineLauncher.roundToInt(this.fadeLength), 0));
        }
    }
}
