/*
 * Lays out a centred, bordered card inside a BoxWithConstraints scope. It picks wide or narrow
 * dimensions from LayoutState, then scales padding, width bounds, corner radius, border and shadow
 * by the factor that CardMetrics computes. The many settings values and callbacks are not used
 * here; they are handed unchanged to CardContent, which becomes the card surface's composable
 * content. Recomposition is skipped when the scope is reported unchanged and the composer allows
 * skipping.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;

/**
 * Three-argument function: the BoxWithConstraints scope, the composer and the changed mask.
 */
public final class AdaptiveCardLayout extends LambdaBase2 implements Function3 {
    /**
     * Passed to CardMetrics together with the wide or narrow dimensions to derive the card scale
     * factor.
     */
    public final float baseScale;
    /**
     * Added unscaled to the top padding and also passed to CardMetrics.
     */
    public final float topInset;
    public final long borderColor;
    public final long containerColor;
    /**
     * Forwarded to CardContent alongside the computed factor; it does not affect the card's own
     * size.
     */
    public final float contentScale;
    public final long primaryColor;
    public final boolean enabled;
    public final long secondaryColor;
    public final Function0 onClick;
    public final int selectedIndex;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final boolean showDetails;
    public final boolean showHints;
    public final Function1 onDetailsChange;
    public final Function1 onHintsChange;
    public final boolean locked;
    public final boolean muted;
    public final Function1 onLockChange;
    public final Function1 onMuteChange;
    public final boolean autoMode;
    public final boolean nightMode;
    public final boolean vibration;
    public final boolean sound;
    public final boolean notifications;
    public final int count;
    public final int limit;
    public final Function1 onCountChange;
    public final Function1 onLimitChange;
    public final Function1 onAutoModeChange;
    public final Function1 onNightModeChange;
    public final Function1 onApply;

    public AdaptiveCardLayout(final float baseScale, final float topInset, final long borderColor, final long containerColor, final float contentScale, final long primaryColor, final boolean enabled, final long secondaryColor, final Function0 onClick, final int selectedIndex, final boolean expanded, final Function1 onSelect, final Function0 onDismiss, final Function1 onChange, final boolean showDetails, final boolean showHints, final Function1 onDetailsChange, final Function1 onHintsChange, final boolean locked, final boolean muted, final Function1 onLockChange, final Function1 onMuteChange, final boolean autoMode, final boolean nightMode, final boolean vibration, final boolean sound, final boolean notifications, final int count, final int limit, final Function1 onCountChange, final Function1 onLimitChange, final Function1 onAutoModeChange, final Function1 onNightModeChange, final Function1 onApply) {
        super(3);
        this.baseScale = baseScale;
        this.topInset = topInset;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
        this.contentScale = contentScale;
        this.primaryColor = primaryColor;
        this.enabled = enabled;
        this.secondaryColor = secondaryColor;
        this.onClick = onClick;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.showDetails = showDetails;
        this.showHints = showHints;
        this.onDetailsChange = onDetailsChange;
        this.onHintsChange = onHintsChange;
        this.locked = locked;
        this.muted = muted;
        this.onLockChange = onLockChange;
        this.onMuteChange = onMuteChange;
        this.autoMode = autoMode;
        this.nightMode = nightMode;
        this.vibration = vibration;
        this.sound = sound;
        this.notifications = notifications;
        this.count = count;
        this.limit = limit;
        this.onCountChange = onCountChange;
        this.onLimitChange = onLimitChange;
        this.onAutoModeChange = onAutoModeChange;
        this.onNightModeChange = onNightModeChange;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final androidx.compose.foundation.layout.b b = (androidx.compose.foundation.layout.b)scopeArg;
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(b, "$this$BoxWithConstraints");
        int changed = intValue;
        // Zero in bits 0xE means the caller did not report the scope's status, so the composer
        // decides: 4 if the scope changed, 2 if it is the same.
        if ((intValue & 0xE) == 0x0) {
            changed = (intValue | (composer.changed(b) ? 4 : 2));
        }
        // Composes unless the masked bits show no changes and the composer can skip.
        if ((changed & 0x5B) != 0x12 || !composer.getSkipping()) {
            final LayoutState layoutState = LayoutState.of(b.c(), b.b());
            final boolean wide = layoutState.wide;
            // Wide layouts use 680 max width, 380 card width and 18 padding; narrow ones use 500,
            // 304 and 12.
            final float maxWidth = wide ? 680.0f : 500.0f;
            final float cardWidth = wide ? 380.0f : 304.0f;
            float padding;
            if (wide) {
                padding = 18.0f;
            }
            else {
                padding = 12.0f;
            }
            final float baseScale = this.baseScale;
            final float topInset = this.topInset;
            // Supplies the scale factor, height and maxHeight used for every dimension below.
            final CardMetrics metrics = CardMetrics.of(layoutState, baseScale, maxWidth, padding, topInset);
            final Alignment center = AlignmentFactory.center;
            final Modifier aligned = androidx.compose.foundation.layout.a.a.a(center);
            final float factor = metrics.scale;
            // Padding is scaled by the factor: wide at factor 1.2 gives 18 * 1.2 = 21.6.
            final float inset = padding * factor;
            // Top padding adds topInset unscaled to the scaled inset: topInset 24 and inset 12
            // give 36.
            final Modifier padded = PaddingModifiers.padding(aligned, inset, topInset + inset, inset, inset);
            final DpValue minWidth = new DpValue(cardWidth * factor);
            final float height = metrics.height;
            // The lower width bound is the larger of cardWidth*factor and metrics.height, and
            // metrics.height is also passed as the second width bound; height runs from 0 to
            // metrics.maxHeight. Narrow at factor 1 with height 400 gives a lower bound of
            // max(304, 400) = 400.
            final Modifier sized = SizeModifiers.heightIn(SizeModifiers.widthIn(padded, ((DpValue)Intrinsics.maxDp(minWidth, new DpValue(height))).value, height), 0.0f, metrics.maxHeight, 1);
            // Corner radius, border width and shadow all scale with the factor: at factor 1.5 they
            // are 48, 1.5 and 54.
            final RoundedCornerShape shape = Shapes.rounded(32.0f * factor);
            final BorderStroke border = Borders.stroke(1.0f * factor, this.borderColor);
            final float elevation = 0;
            final float shadowElevation = 36.0f * factor;
            // Arguments are positional and many share a type, so their order must match the
            // CardContent constructor exactly or values would silently swap.
            final Function3 content = ComponentRegistry.composableLambda(composer, 786948583, new CardContent(this.contentScale, factor, this.primaryColor, this.enabled, this.secondaryColor, this.onClick, this.selectedIndex, this.expanded, this.onSelect, this.onDismiss, this.onChange, this.showDetails, this.showHints, this.onDetailsChange, this.onHintsChange, this.locked, this.muted, this.onLockChange, this.onMuteChange, this.autoMode, this.nightMode, this.vibration, this.sound, this.notifications, this.count, this.limit, this.onCountChange, this.onLimitChange, this.onAutoModeChange, this.onNightModeChange, this.onApply));
            Surfaces.surface(sized, shape, this.containerColor, elevation, shadowElevation, border, content, composer, 12607488, 8);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
