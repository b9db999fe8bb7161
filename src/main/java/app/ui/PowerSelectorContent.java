/*
 * Composes the power station icon inside a two-argument composable lambda, with its width,
 * calibration flag, colors, kind and two callbacks captured as fields. Each call either skips, or
 * reads the icon and the powerButton value and checks whether digits is POWER. It then builds or
 * reuses a remembered click handler and passes everything to ActionBars.StationIcon.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PowerSelectorContent extends LambdaBase2
    implements Function2
{

    public final float baseWidth;
    public final boolean calibrationActive;
    public final LayoutTuning colors;
    public final ElementKind digits;
    public final Function1 onRefreshClick;
    public final Function0 onSettingsClick;

    public PowerSelectorContent(float f, boolean flag, LayoutTuning layouttuning, ElementKind elementkind, Function1 valuecallback, Function0 boolcallback)
    {
        super(2);
        baseWidth = f;
        calibrationActive = flag;
        colors = layouttuning;
        digits = elementkind;
        onRefreshClick = valuecallback;
        onSettingsClick = boolcallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        // Skips drawing when (flags & 0xb) equals 2 and composer.getSkipping() is true.
        if((((Number)obj1).intValue() & 0xb) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            ImageVector imagevector = ErrorReporter.powerIcon();
            float f = colors.powerButton;
            boolean flag;
            if(digits == ElementKind.POWER)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // The replaceable group wraps the remember step. The handler is rebuilt when digits or
            // either callback has changed, or when nothing has been remembered yet; otherwise the
            // stored handler is reused across recompositions.
            composer.startReplaceableGroup(-2043978046);
            boolean changed = composer.changed(digits);
            Function1 valuecallback1 = onRefreshClick;
            // Changes are combined with bitwise OR rather than a short-circuit, so
            // composer.changed runs for all three values on every pass.
            boolean flag1 = changed | composer.changed(valuecallback1);
            Function0 boolcallback1 = onSettingsClick;
            flag1 |= composer.changed(boolcallback1);
            Object obj2 = composer.rememberedValue();
            if(flag1 || obj2 == ComposerEmpty.EMPTY)
            {
                obj2 = new ScreenClickLambda(14, boolcallback1, valuecallback1, digits);
                composer.updateRememberedValue(obj2);
            }
            composer.end(false);
            ActionBars.StationIcon(baseWidth, calibrationActive, imagevector, null, 0.0F, f, flag, (Function0)obj2, composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
