/*
 * Compose content lambda for a BoxWithConstraints scope. It builds a LayoutState from two of the
 * scope's values and gets a scale factor for the configured tier, capped at 0.9. It then lays out
 * a box whose width and height fractions are each multiplied by that factor, and wraps the given
 * content in a FactorContent that receives the same factor. Example: a tier scale of 1.2 is capped
 * to 0.9, so a width fraction of 0.5 becomes 0.45.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class BoxWithConstraintsContent extends LambdaBase2 implements Function3 {
    public final Function3 $content;
    public final float $heightFraction;
    public final int $tier;
    public final float $widthFraction;

    public BoxWithConstraintsContent(int i, float f, float f2, Function3 content) {
        super(3);
        this.$tier = i;
        this.$widthFraction = f;
        this.$heightFraction = f2;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Skips recomposition only when the change flags show nothing relevant changed and the
        // composer allows skipping. When the scope's change state is not yet known, the composer
        // is asked whether the scope changed.
        if ((((changed & 14) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutState gaugeState = LayoutState.of(scope.c(), scope.b());
            float tierFraction = ActionBars.contentScale(gaugeState, this.$tier, 0);
            float f = RangesKt.coerceAtMost(tierFraction, 0.9f);
            ComposeLayouts.sizedBox(null, this.$widthFraction * f, f * this.$heightFraction, ComponentRegistry.composableLambda(composer, 79654377, new FactorContent(this.$content, f)), composer, 3072, 1);
        }
        return Unit.INSTANCE;
    }
}
