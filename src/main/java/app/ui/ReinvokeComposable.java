/*
 * Holds every argument of one ActionBars.wideActions call and, when invoked with a composer, calls
 * wideActions again with those same arguments. Before the call, both stored change masks are
 * converted through BundleMatcher.updateChangedFlags, and the defaults mask is passed through
 * unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ReinvokeComposable extends LambdaBase2 implements Function2 {
    public final float maxWidth;
    public final boolean enabled;
    public final LayoutTuning colors;
    public final ElementKind shape;
    public final Function1 interactionSource;
    public final Modifier contentPadding;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final boolean isError;
    /**
     * The change and defaults masks are stored exactly as captured and only adjusted at invoke
     * time.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ReinvokeComposable(float maxWidth, boolean enabled, LayoutTuning layoutTuning, ElementKind shape, Function1 interactionSource, Modifier modifier, Function0 onBack, Function0 onConfirm, Function0 onDismiss, boolean isVisible, boolean isSelected, boolean isEnabled, Function0 onEvent, boolean isError, int changed, int changed1, int defaults) {
        super(2);
        this.maxWidth = maxWidth;
        this.enabled = enabled;
        this.colors = layoutTuning;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.contentPadding = modifier;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onEvent;
        this.isError = isError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the first mask is forced on before conversion, so a captured value of 6 is
        // converted as 7, while changed1 is converted without that bit.
        int updateChangedFlags = BundleMatcher.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = BundleMatcher.updateChangedFlags(this.changed1);
        // Arguments go to wideActions in the order of the constructor, with the composer and the
        // three masks last.
        ActionBars.wideActions(this.maxWidth, this.enabled, this.colors, this.shape, this.interactionSource, this.contentPadding, this.onBack, this.onConfirm, this.onDismiss, this.isVisible, this.isSelected, this.isEnabled, this.onClick, this.isError, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
