/*
 * Captures every argument of one ActionBars.GaugeReadout call so that the call can be replayed
 * later with a composer. The constructor only stores values. invoke casts its first argument to
 * Composer, recomputes the three changed words and forwards everything, in the same order, to
 * GaugeReadout, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FrequencyItemLambda extends LambdaBase2 implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final boolean animate;
    public final int precision;
    public final float scale;
    public final String unit;
    public final int maxLines;
    public final long textColor;
    public final long accentColor;
    public final float fontSize;
    public final boolean bold;
    public final LayoutTuning layoutTuning;
    public final ElementKind elementKind;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final float minValue;
    public final Function0 onLongClick;
    public final Function0 onIncrement;
    public final Function0 onDecrement;
    public final Function0 onReset;
    public final boolean favorite;
    public final Function0 onFavoriteToggle;
    public final boolean showLabel;
    public final boolean compact;
    public final Function0 onDismiss;
    /**
     * The changed words and defaults keep the values given at capture time; only invoke derives
     * new flags from them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public FrequencyItemLambda(Modifier modifier, float value, boolean animate, int precision, float scale, String unit, int maxLines, long textColor, long accentColor, float fontSize, boolean bold, LayoutTuning layoutTuning, ElementKind elementKind, Function1 onValueChange, Function0 onClick, float minValue, Function0 onLongClick, Function0 onIncrement, Function0 onDecrement, Function0 onReset, boolean favorite, Function0 onFavoriteToggle, boolean showLabel, boolean compact, Function0 onDismiss, int changed, int changed1, int changed2, int defaults) {
        super(2);
        this.modifier = modifier;
        this.value = value;
        this.animate = animate;
        this.precision = precision;
        this.scale = scale;
        this.unit = unit;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.fontSize = fontSize;
        this.bold = bold;
        this.layoutTuning = layoutTuning;
        this.elementKind = elementKind;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.minValue = minValue;
        this.onLongClick = onLongClick;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.onReset = onReset;
        this.favorite = favorite;
        this.onFavoriteToggle = onFavoriteToggle;
        this.showLabel = showLabel;
        this.compact = compact;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed word is ORed with 1 before BundleMatcher.updateChangedFlags;
        // changed1 and changed2 pass through it as stored.
        int changedFlags = BundleMatcher.updateChangedFlags(this.changed | 1);
        int changedFlags1 = BundleMatcher.updateChangedFlags(this.changed1);
        int changedFlags2 = BundleMatcher.updateChangedFlags(this.changed2);
        boolean compact = this.compact;
        Function0 onDismiss = this.onDismiss;
        // Argument order must match GaugeReadout's parameter list exactly, with the composer
        // placed after onDismiss and before the three flag words. Adding a parameter means
        // updating the fields, the constructor and this call together.
        ActionBars.GaugeReadout(this.modifier, this.value, this.animate, this.precision, this.scale, this.unit, this.maxLines, this.textColor, this.accentColor, this.fontSize, this.bold, this.layoutTuning, this.elementKind, this.onValueChange, this.onClick, this.minValue, this.onLongClick, this.onIncrement, this.onDecrement, this.onReset, this.favorite, this.onFavoriteToggle, this.showLabel, compact, onDismiss, composer, changedFlags, changedFlags1, changedFlags2, this.defaults);
        // The result is Unit on every normal return.
        return Unit.INSTANCE;
    }
}
