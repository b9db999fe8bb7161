/*
 * Restart lambda for composable calls: the composer invokes it with a Composer and an int, and it
 * issues one stored call again with the saved arguments. Whether $modifier is set decides which
 * call runs, so an instance built by one constructor never reaches the other call. Before the flag
 * words are handed back, each goes through BundleMatcher.updateChangedFlags, and the first word
 * also gets its lowest bit set. The instance holds no state besides its captured arguments, so
 * replaying it any number of times repeats the same call.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

/**
 * Captures every argument of drawDriveScreen so the same call can be replayed later with identical
 * values; the second constructor captures the arguments for re-invoking styledSurface when the
 * composer restarts that scope.
 */
public final class ContentLambda extends LambdaBase2 implements Function2 {

    /**
     * Only the first constructor assigns these final fields, and they feed drawDriveScreen
     * unchanged. Under the second constructor they hold null, zero or false and are never read.
     */
    public final LayoutState state;
    public final float strokeWidth;
    public final boolean selected;
    public final boolean enabled;
    public final int maxLines;
    public final float elevation;
    public final float padding;
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final LayoutTuning station;
    public final List items;
    public final int count;
    public final Set tags;
    public final boolean isExpanded;
    public final int index;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final Function0 onDrag;
    public final Function0 onDrop;
    public final Function0 onReorder;
    public final Function0 onSwipe;
    public final Function0 onHover;
    public final Function0 onFocus;
    public final boolean isPinned;
    public final Function0 onToggle;
    public final boolean isLoading;
    public final boolean isEditable;
    public final ElementKind sourceMode;
    public final Function1 onAction;
    /**
     * None of these four ints is used as padding in this class. invoke forwards them as the four
     * trailing flag words of drawDriveScreen, in this order.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;
    /**
     * These mutable fields are assigned only by the second constructor and are read only on the
     * styledSurface path. $flags and $changed become that call's last two arguments.
     */
    public boolean $active;
    public BorderStroke $border;
    public int $changed;
    public Brush $color;
    public boolean $enabled;
    public MutableInteractionSource $interactionSource;
    public Modifier $modifier;
    public Function1 $onClick;
    public Shape $shape;
    public TextStyle $style;
    public int $flags;

    public ContentLambda(LayoutState state, float strokeWidth, boolean selected, boolean enabled, int maxLines, float elevation, float padding, String title, int iconRes, String subtitle, LayoutTuning station, List items, int count, Set tags, boolean isExpanded, int index, Function1 onClick, Function1 onLongClick, Function0 onDismiss, Function0 onSelect, Function0 onDrag, Function0 onDrop, Function0 onReorder, Function0 onSwipe, Function0 onHover, Function0 onFocus, boolean isPinned, Function0 onToggle, boolean isLoading, boolean isEditable, ElementKind sourceMode, Function1 onAction, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        // Arity 2 matches Function2: invoke receives the Composer and the boxed int.
        super(2);
        this.state = state;
        this.strokeWidth = strokeWidth;
        this.selected = selected;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.padding = padding;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.station = station;
        this.items = items;
        this.count = count;
        this.tags = tags;
        this.isExpanded = isExpanded;
        this.index = index;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onReorder = onReorder;
        this.onSwipe = onSwipe;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.isPinned = isPinned;
        this.onToggle = onToggle;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.sourceMode = sourceMode;
        this.onAction = onAction;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    public ContentLambda(Modifier modifier2, MutableInteractionSource interactionSource, Shape shape, boolean z, TextStyle style, BorderStroke border, Brush color, boolean z2, Function1 onClick, int i, int i2) {
        // Delegates with neutral defaults so that every final field is filled, then stores the
        // styledSurface arguments. modifier2 must be non-null: a null here makes $modifier null,
        // and invoke then takes the drawDriveScreen path with the default values.
        this(null, 0f, false, false, 0, 0f, 0f, null, 0, null, null, null, 0, null, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, null, 0, 0, 0, 0);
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
        ((Number) obj2).intValue();
        // A non-null $modifier is the only signal that the second constructor built this instance.
        // An instance from the first constructor always leaves it null and always falls through to
        // drawDriveScreen.
        if (this.$modifier != null) {
            Composer composer = (Composer) obj;
            // $flags gets its lowest bit set before updateChangedFlags, following Compose's
            // restart convention that forces the call to recompose rather than skip. $changed is
            // passed as stored.
            ClampMath.styledSurface(this.$modifier, this.$interactionSource, this.$shape, this.$active, this.$style, this.$border, this.$color, this.$enabled, this.$onClick, composer, BundleMatcher.updateChangedFlags(this.$flags | 1), this.$changed);
            return Unit.INSTANCE;
        }
        // Only the first of the four flag words gets the lowest bit set. The other three pass
        // through updateChangedFlags without that bit.
        ActionBars.drawDriveScreen(this.state, this.strokeWidth, this.selected, this.enabled, this.maxLines, this.elevation, this.padding, this.title, this.iconRes, this.subtitle, this.station, this.items, this.count, this.tags, this.isExpanded, this.index, this.onClick, this.onLongClick, this.onDismiss, this.onSelect, this.onDrag, this.onDrop, this.onReorder, this.onSwipe, this.onHover, this.onFocus, this.isPinned, this.onToggle, this.isLoading, this.isEditable, this.sourceMode, this.onAction, (Composer) obj, BundleMatcher.updateChangedFlags(this.paddingStart | 1), BundleMatcher.updateChangedFlags(this.paddingTop), BundleMatcher.updateChangedFlags(this.paddingEnd), BundleMatcher.updateChangedFlags(this.paddingBottom));
        return Unit.INSTANCE;
    }
}
