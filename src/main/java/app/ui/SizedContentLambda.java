/*
 * Composable content that takes a float factor, a Composer and a change mask. It draws a
 * full-width Surface filled with backgroundColor, with a corner radius of 28 times the factor. The
 * other stored values, together with the factor, go to SizedInnerContent, which becomes the
 * surface's content through a composable lambda registered under a fixed key. Recomposition is
 * skipped when the mask shows the factor is unchanged and the composer allows skipping.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class SizedContentLambda extends LambdaBase2 implements Function3 {
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final long borderColor;
    public final UpdateInfo shape;
    public final long borderWidthColor;
    public final int elevation;
    public final String label;
    public final boolean clipped;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public SizedContentLambda(long backgroundColor, long contentColor, boolean enabled, long borderColor, UpdateInfo shape, long borderWidthColor, int elevation, String label, boolean clipped, Function0 Lambda, Function0 Lambda2) {
        super(3);
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.shape = shape;
        this.borderWidthColor = borderWidthColor;
        this.elevation = elevation;
        this.label = label;
        this.clipped = clipped;
        this.onClick = Lambda;
        this.onLongClick = Lambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj).floatValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the factor's bits empty, the composer compares the factor itself and
        // records 4 when it changed or 2 when it did not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(floatValue) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 and the composer is skipping. For
        // example, a mask of 2 gives 2 & 91 = 2, which is not 18, so the surface is emitted again.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            Modifier fillElement = SizeModifiers.FillMaxWidth;
            // For example, a factor of 0.5 gives a corner radius of 14, and a factor of 0 gives
            // square corners.
            RoundedCornerShape dp = CornerShapes.rounded(28 * floatValue);
            Function3 content = ComponentRegistry.composableLambda(composer, 783973947, new SizedInnerContent(floatValue, this.contentColor, this.enabled, this.borderColor, this.shape, this.borderWidthColor, this.elevation, this.label, this.clipped, this.onClick, this.onLongClick));
            Surfaces.surface(fillElement, dp, this.backgroundColor, 0.0f, 18, null, content, composer, 12779526, 88);
        } else {
            // Skipping moves the composer to the end of the group, so the surface content from the
            // last composition is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
