/*
 * Composes a settings group in a column: three toggle rows, a fourth that appears only when value
 * is 0, and a picker at the end, with a divider after each toggle row. Each row pairs an icon, a
 * color and two fixed strings with one captured boolean and its callback. Two of the icons are
 * built from path commands on first use and kept in static fields, so later compositions reuse
 * them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.ColumnScope;

public final class SettingsGroupContent extends LambdaBase2
    implements Function3
{

    public final Function1 $clickProgress;
    public final boolean compact;
    public final boolean digits;
    public final Function1 letters;
    public final Function1 onRefreshClick;
    public final float sign;
    public final Function1 toggle1;
    public final boolean toggle2;
    public final boolean toggle2Changed;
    public final boolean toggle3;
    public final boolean toggle3Changed;
    public final int toggleCount;
    public final Function1 toggleStateChanged;
    public final int value;

    public SettingsGroupContent(float f, boolean flag, boolean flag1, Function1 valuecallback, boolean flag2, Function1 valuecallback1, 
            boolean flag3, Function1 valuecallback2, int i, boolean flag4, Function1 valuecallback3, boolean flag5, 
            int j, Function1 valuecallback4)
    {
        super(3);
        sign = f;
        compact = flag;
        digits = flag1;
        onRefreshClick = valuecallback;
        toggle2 = flag2;
        $clickProgress = valuecallback1;
        toggle3 = flag3;
        toggle1 = valuecallback2;
        value = i;
        toggle2Changed = flag4;
        toggleStateChanged = valuecallback3;
        toggle3Changed = flag5;
        toggleCount = j;
        letters = valuecallback4;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        ColumnScope modifierops = (ColumnScope)obj;
        Composer composer = (Composer)obj1;
        int i = ((Number)obj2).intValue();
        Intrinsics.checkNotNullParameter(modifierops, "$this$SettingsGroup");
        // Skips the whole group when (i & 0x51) equals 16 and composer.getSkipping() is true.
        if((i & 0x51) == 16 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            ImageVector favorite = UiUtil.favoriteIcon();
            long color = ColorFactory.color(4294915935L);
            // The first row takes the digits flag and onRefreshClick. The values 224256 and 0 are
            // passed unchanged to every toggle row.
            AppScopes.toggleRow(sign, compact, favorite, color, "\u0422\u043E\u043B\u044C\u043A\u043E \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043D\u0430 \u0433\u043B\u0430\u0432\u043D\u043E\u043C \u044D\u043A\u0440\u0430\u043D\u0435", "\u041E\u0441\u0442\u0430\u043B\u044C\u043D\u044B\u0435 \u0441\u0442\u0430\u043D\u0446\u0438\u0438 \u0441\u0442\u0430\u043D\u043E\u0432\u044F\u0442\u0441\u044F \u043F\u0440\u0438\u0433\u043B\u0443\u0448\u0451\u043D\u043D\u044B\u043C\u0438", digits, onRefreshClick, composer, 224256, 0);
            // The fields are copied into locals before each divider, so the divider gets the same
            // sign and compact values as the rows around it.
            float f = sign;
            boolean flag = compact;
            AppScopes.settingsDivider(f, flag, composer, 0);
            ImageVector visibilityoff = IconHolder.visibilityOff;
            // The icon is built only while IconHolder.visibilityOff is null. After the first
            // build, the cached vector is reused and the path below is skipped.
            if(visibilityoff == null)
            {
                VectorBuilder vectorbuilder = new VectorBuilder(false, "Filled.VisibilityOff");
                int mode = PathDefaults.FILL_TYPE;
                SolidBrush solidfill = new SolidBrush(ColorDefaults.BLACK);
                // Relative calls offset from the current point. From moveTo(12, 7), the first
                // relativeCurveTo ends at (17, 12), the next at (16.64, 13.83), and
                // relativeLineTo(2.92, 2.92) reaches (19.56, 16.75).
                PathBuilder ge = new PathBuilder(0);
                ge.moveTo(12.0F, 7.0F);
                ge.relativeCurveTo(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                ge.relativeCurveTo(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                ge.relativeLineTo(2.92F, 2.92F);
                ge.relativeCurveTo(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                ge.relativeCurveTo(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                ge.relativeCurveTo(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                ge.relativeLineTo(2.16F, 2.16F);
                ge.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                ge.close();
                // The second subpath mixes relative and absolute steps. From (2, 4.27), two
                // relative lines reach (4.74, 7.01) and the curves lead to (16.8, 19.08). The
                // absolute lineTo calls then run through (19.73, 22), (21, 20.73) and (3.27, 3)
                // back to the start at (2, 4.27).
                ge.moveTo(2.0F, 4.27F);
                ge.relativeLineTo(2.28F, 2.28F);
                ge.relativeLineTo(0.46F, 0.46F);
                ge.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                ge.relativeCurveTo(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                ge.relativeCurveTo(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                ge.relativeLineTo(0.42F, 0.42F);
                ge.lineTo(19.73F, 22.0F);
                ge.lineTo(21.0F, 20.73F);
                ge.lineTo(3.27F, 3.0F);
                ge.lineTo(2.0F, 4.27F);
                ge.close();
                // The last two subpaths are separate closed shapes, each started by moveTo, so
                // each close ends only its own subpath.
                ge.moveTo(7.53F, 9.8F);
                ge.relativeLineTo(1.55F, 1.55F);
                ge.relativeCurveTo(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                ge.relativeCurveTo(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                ge.relativeCurveTo(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                ge.relativeLineTo(1.55F, 1.55F);
                ge.relativeCurveTo(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                ge.relativeCurveTo(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                ge.relativeCurveTo(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                ge.close();
                ge.moveTo(11.84F, 9.02F);
                ge.relativeLineTo(3.15F, 3.15F);
                ge.relativeLineTo(0.02F, -0.16F);
                ge.relativeCurveTo(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                ge.relativeLineTo(-0.17F, 0.01F);
                ge.close();
                // ge.nodes, which holds every command added above in order, is passed to
                // VectorBuilder.a with the black solid brush. The ImageVector produced next is
                // written to IconHolder.visibilityOff and to the local together.
                VectorBuilder.a(vectorbuilder, ge.nodes, solidfill);
                visibilityoff = IconHolder.visibilityOff = vectorbuilder.b();
            }
            long color1 = ColorFactory.color(4294915935L);
            // The second row binds toggle2 with $clickProgress.
            AppScopes.toggleRow(sign, compact, visibilityoff, color1, "\u0421\u043A\u0440\u044B\u0432\u0430\u0442\u044C \u043E\u0441\u0442\u0430\u043B\u044C\u043D\u044B\u0435 \u0441\u0442\u0430\u043D\u0446\u0438\u0438", "\u0412 \u0442\u0435\u043C\u0430\u0445 \u00AB\u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u00BB \u0438 \u00AB\u041F\u0430\u043D\u0435\u043B\u044C\u00BB \u043E\u0441\u0442\u0430\u044E\u0442\u0441\u044F \u0442\u043E\u043B\u044C\u043A\u043E \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u0435.", toggle2, $clickProgress, composer, 224256, 0);
            f = sign;
            flag = compact;
            AppScopes.settingsDivider(f, flag, composer, 0);
            ImageVector skipnext = SettingKeyFactory.skipNext;
            // This uses the same lazy build as above, cached in SettingKeyFactory.skipNext. The
            // field is written only after the vector is built.
            if(skipnext == null)
            {
                VectorBuilder vectorbuilder1 = new VectorBuilder(false, "Filled.SkipNext");
                int mode1 = PathDefaults.FILL_TYPE;
                SolidBrush solidfill1 = new SolidBrush(ColorDefaults.BLACK);
                PathBuilder ge1 = new PathBuilder(0);
                // The first subpath is a triangle. It goes from (6, 18) to (14.5, 12) by the
                // relative line, then to (6, 6), then 12 along y back to (6, 18).
                ge1.moveTo(6.0F, 18.0F);
                ge1.relativeLineTo(8.5F, -6.0F);
                ge1.lineTo(6.0F, 6.0F);
                ge1.relativeVerticalLineTo(12.0F);
                ge1.close();
                // The second subpath is a bar 2 wide. It goes from (16, 6) to (16, 18), across to
                // (18, 18), back to y 6 through the absolute verticalLineTo at (18, 6), and back
                // to (16, 6).
                ge1.moveTo(16.0F, 6.0F);
                ge1.relativeVerticalLineTo(12.0F);
                ge1.horizontalLineToRelative(2.0F);
                ge1.verticalLineTo(6.0F);
                ge1.horizontalLineToRelative(-2.0F);
                ge1.close();
                VectorBuilder.a(vectorbuilder1, ge1.nodes, solidfill1);
                skipnext = vectorbuilder1.b();
                SettingKeyFactory.skipNext = skipnext;
            }
            long l = ColorFactory.color(4290730738L);
            // The third row uses a different color constant and binds toggle3 with toggle1.
            AppScopes.toggleRow(sign, compact, skipnext, l, "\u041A\u043D\u043E\u043F\u043A\u0438 \u0440\u0443\u043B\u044F \u043F\u043E \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u043C \u0441\u0442\u0430\u043D\u0446\u0438\u044F\u043C", "NEXT \u0438 PREV \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u044E\u0442 \u0442\u043E\u043B\u044C\u043A\u043E \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u0441\u0442\u0430\u043D\u0446\u0438\u0438", toggle3, toggle1, composer, 224256, 0);
            f = sign;
            flag = compact;
            AppScopes.settingsDivider(f, flag, composer, 0);
            // The replaceable group keeps the optional row and its divider in their own group.
            // Switching value to or from 0 then inserts or removes them without shifting the
            // picker's slots.
            composer.startReplaceableGroup(-1842905483);
            if(value == 0)
            {
                ImageVector star = SettingKeyFactory.starIcon();
                long color3 = ColorFactory.color(4294953984L);
                AppScopes.toggleRow(sign, compact, star, color3, "\u0411\u044B\u0441\u0442\u0440\u0430\u044F \u043A\u043D\u043E\u043F\u043A\u0430 \u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u044F \u043A\u043D\u043E\u043F\u043E\u043A \u0440\u0443\u043B\u044F", "\u041F\u043E\u043A\u0430\u0437\u044B\u0432\u0430\u0442\u044C \u0437\u0432\u0435\u0437\u0434\u0443 \u043D\u0430 \u0433\u043B\u0430\u0432\u043D\u043E\u043C \u044D\u043A\u0440\u0430\u043D\u0435 \u0434\u043B\u044F \u0432\u043A\u043B./\u0432\u044B\u043A\u043B., \u043D\u0430\u0441\u0442\u0440\u043E\u0435\u043A \u043A\u043D\u043E\u043F\u043E\u043A \u0440\u0443\u043B\u044F", toggle2Changed, toggleStateChanged, composer, 224256, 0);
                f = sign;
                flag = compact;
                AppScopes.settingsDivider(f, flag, composer, 0);
            }
            composer.end(false);
            Function1 valuecallback = letters;
            // The picker gets toggle3Changed, toggleCount, a fixed true and the letters callback.
            // It appears after the optional row whatever value holds.
            AppScopes.favoriteMethodPicker(sign, compact, toggle3Changed, toggleCount, true, valuecallback, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
