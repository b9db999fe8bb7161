/*
 * Content lambda that draws a station icon only when isActive is true; otherwise it emits nothing.
 * Its colors come from isDark and isHighlighted, and its click handler is kept across
 * recompositions until mode, onToggle or onClick changes.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FavoriteIconContent extends LambdaBase2 implements Function2 {

    public final boolean isActive;
    public final boolean isDark;
    public final boolean isHighlighted;
    public final float size;
    public final LayoutTuning station;
    public final ElementKind mode;
    public final Function1 onToggle;
    public final Function0 onClick;

    public FavoriteIconContent(boolean isActive, boolean isDark, boolean isHighlighted, float size, LayoutTuning station, ElementKind mode, Function1 onToggle, Function0 onClick) {
        super(2);
        this.isActive = isActive;
        this.isDark = isDark;
        this.isHighlighted = isHighlighted;
        this.size = size;
        this.station = station;
        this.mode = mode;
        this.onToggle = onToggle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags mark the input unchanged and the composer allows skipping, the
        // whole body is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else if (this.isActive) {
            // baseColor is used only for the non-highlighted tint at alpha 0.68. The highlighted
            // tint uses alpha 0.92 over its own dark or unset color.
            long baseColor = this.isDark ? ColorFactory.color(4278915616L) : ColorDefaults.UNSET;
            long tint = this.isHighlighted
                    ? ColorDefaults.withAlpha(0.92f, this.isDark ? ColorFactory.color(4287532691L) : ColorDefaults.UNSET)
                    : ColorDefaults.withAlpha(0.68f, baseColor);
            ImageVector icon = this.isHighlighted ? CoroutineLauncher.filledIcon() : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
            boolean isFavorite = this.mode == ElementKind.FAVORITE;
            composer.startReplaceableGroup(-2043919693);
            // The three changed() checks are joined with a non-short-circuit |, so all three run
            // on every composition. Compose records each compared value in its slot table, so a
            // skipped call would misalign later slots.
            boolean changed = composer.changed(this.mode) | composer.changed(this.onToggle) | composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                // The handler is built on first composition, or when any of the three inputs
                // changed. Otherwise the stored instance is reused.
                rememberedValue = new ScreenClickLambda(11, this.onClick, this.onToggle, this.mode);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onIconClick = (Function0) rememberedValue;
            composer.endReplaceableGroup(false);
            // station.favoriteButton and isFavorite go to StationIcon along with the tint, which
            // is wrapped in a ColorDefaults.
            ActionBars.StationIcon(this.size, this.isDark, icon, new ColorDefaults(tint), 1.2f, this.station.favoriteButton, isFavorite, onIconClick, composer, 24576, 0);
        }
        return Unit.INSTANCE;
    }
}
