package app.ui;

/**
 * Draws the power station icon, marked selected only when digits is ElementKind.POWER.
 */
public final class PowerSelectorContent extends LambdaBase2
    implements Jo
{

    public final float baseWidth;
    public final boolean calibrationActive;
    public final LayoutTuning colors;
    public final ElementKind digits;
    public final ValueCallback onRefreshClick;
    public final BoolCallback onSettingsClick;

    public PowerSelectorContent(float f, boolean flag, LayoutTuning layouttuning, ElementKind elementkind, ValueCallback valuecallback, BoolCallback boolcallback)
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
    public final Object j(Object obj, Object obj1)
    {
        md composer = (md)obj;
        // Skips drawing when (flags & 0xb) equals 2 and composer.G() is true.
        if((((Number)obj1).intValue() & 0xb) == 2 && composer.G())
        {
            composer.U();
        } else
        {
            kq imagevector = ErrorReporter.powerIcon();
            float f = colors.powerButton;
            boolean flag;
            if(digits == ElementKind.POWER)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // The click callback is cached in the composer. It is rebuilt only when digits,
            // onRefreshClick or onSettingsClick changed, or when nothing is stored yet. Otherwise
            // the earlier instance is reused.
            composer.Z(-2043978046);
            boolean changed = composer.g(digits);
            app.ui.ValueCallback valuecallback1 = onRefreshClick;
            boolean flag1 = changed | composer.g(valuecallback1);
            app.ui.BoolCallback boolcallback1 = onSettingsClick;
            flag1 |= composer.g(boolcallback1);
            Object obj2 = composer.P();
            if(flag1 || obj2 == ComposerEmpty.EMPTY)
            {
                obj2 = new PowerSelectorCallback(14, boolcallback1, valuecallback1, digits);
                composer.l0(obj2);
            }
            composer.t(false);
            ActionBars.StationIcon(baseWidth, calibrationActive, imagevector, null, 0.0F, f, flag, (app.ui.BoolCallback)obj2, composer, 0, 24);
        }
        return CY.a;
    }
}
