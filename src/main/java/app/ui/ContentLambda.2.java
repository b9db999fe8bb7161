package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captured arguments for re-invoking styledSurface when the composer restarts this scope.
 */
public final class ContentLambda extends LambdaBase2 implements Function2 {
    public final boolean $active;
    public final BorderSpec $border;
    public final int $changed;
    public final ColorSpec $color;
    public final boolean $enabled;
    public final InteractionHolder $interactionSource;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final ShapeSpec $shape;
    public final StyleSpec $style;
    public final int $flags;

    public ContentLambda(Modifier modifier2, InteractionHolder interactionSource, ShapeSpec shape, boolean z, StyleSpec style, BorderSpec border, ColorSpec color, boolean z2, Function1 onClick, int i, int i2) {
        // Arity 2: the composer and a changed-flags integer.
        super(2);
        this.$modifier = modifier2;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$active = z;
        this.$style = style;
        this.$border = border;
        this.$color = color;
        this.$enabled = z2;
        this.$onClick = onClick;
        this.$flags = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 on the flags forces the restarted call to run again rather than reuse the
        // cached result.
        ClampMath.styledSurface(this.$modifier, this.$interactionSource, this.$shape, this.$active, this.$style, this.$border, this.$color, this.$enabled, this.$onClick, composer, BundleMatcher.updateChangedFlags(this.$flags | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
