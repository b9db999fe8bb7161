package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon of the action button of a favourites list row: a filled heart in the accent colour for a
 * checked station, an outlined one in the text colour otherwise, iconSize wide.
 */
public final class ActionIconContent extends LambdaBase2 implements Function2 {
    /**
     * The flag is stored as given, and each composition picks the filled or outlined heart from
     * it.
     */
    public final boolean checked;
    public final long accentColor;
    public final long iconColor;
    public final float iconSize;

    public ActionIconContent(boolean checked, long accentColor, long iconColor, float iconSize) {
        super(2);
        this.checked = checked;
        this.accentColor = accentColor;
        this.iconColor = iconColor;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the caller reports no change and the composer may skip, the icon from the last
        // composition is kept. skipToGroupEnd must still run so the composer passes over this
        // group's slots.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageVector icon = this.checked ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
        // An unchecked heart uses the text colour at 62% alpha, so it reads fainter than a checked
        // one.
        long tint = this.checked ? this.accentColor : ColorDefaults.withAlpha(0.62f, this.iconColor);
        IconPainter.icon(icon, null, SizeModifiers.size(ModifierCompanion.instance, this.iconSize), tint, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
