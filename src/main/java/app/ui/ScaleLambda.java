/*
 * Composes the filtered list as a three-argument composable lambda that receives a slot modifier,
 * the composer and change flags. It captures the list data, layout settings and three callbacks.
 * Each call folds the modifier's change state into the flags, then either skips or passes every
 * captured value to ActionBars.drawFilteredList.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ScaleLambda extends LambdaBase2
    implements Function3
{

    public final boolean $calibrationActive;
    public final float baseWidth;
    public final Function1 $clickProgress;
    public final boolean compact;
    public final List digits;
    public final Set favorites;
    public final int frameIdx;
    public final LayoutTuning layoutTuning;
    public final Function1 onRefreshClick;
    public final Function1 onSettingsClick;
    public final boolean outOfSync;
    public final boolean showTimer;
    public final ElementKind sliderStyle;
    public final int timerIntervalMs;

    public ScaleLambda(boolean flag, float f, boolean flag1, boolean flag2, List list, int i, Set set, boolean flag3, 
            int j, LayoutTuning layouttuning, ElementKind elementkind, Function1 valuecallback, Function1 valuecallback1, Function1 valuecallback2)
    {
        super(3);
        $calibrationActive = flag;
        baseWidth = f;
        compact = flag1;
        showTimer = flag2;
        digits = list;
        frameIdx = i;
        favorites = set;
        outOfSync = flag3;
        timerIntervalMs = j;
        layoutTuning = layouttuning;
        sliderStyle = elementkind;
        onRefreshClick = valuecallback;
        onSettingsClick = valuecallback1;
        $clickProgress = valuecallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        Modifier modifier = (Modifier)obj;
        Composer composer = (Composer)obj1;
        int j = ((Number)obj2).intValue();
        Intrinsics.checkNotNullParameter(modifier, "slotModifier");
        int l;
        // When bits 0xe are clear, the caller supplied no change state for the modifier, so it is
        // checked here: 4 means changed and 2 means unchanged. For example, flags 16 with an
        // unchanged modifier give 18, which matches the skip test. A changed modifier gives 20,
        // and 20 & 0x5b is 16, so the list is drawn.
        if((j & 0xe) == 0)
        {
            if(composer.changed(modifier))
            {
                l = 4;
            } else
            {
                l = 2;
            }
            l = j | l;
        } else
        {
            l = j;
        }
        // Drawing is skipped only when (l & 0x5b) equals 18 and composer.getSkipping() is true; otherwise
        // the list is emitted.
        if((l & 0x5b) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // The tag string and $calibrationActive go to ActionBars.withTagIf before the modifier
            // is used. A fixed false and 0.0F fill the two arguments between timerIntervalMs and
            // layoutTuning.
            ActionBars.drawFilteredList(ActionBars.withTagIf(modifier, "dashboard.stationList", $calibrationActive), baseWidth, compact, showTimer, digits, frameIdx, favorites, outOfSync, timerIntervalMs, false, 0.0F, layoutTuning, sliderStyle, onRefreshClick, onSettingsClick, $clickProgress, composer, 2129920, 0, 1536);
        }
        return Unit.INSTANCE;
    }
}
