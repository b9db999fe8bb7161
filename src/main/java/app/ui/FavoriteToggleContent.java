/*
 * Draws a heart-shaped favorite icon as composable content, in one of two variants chosen by
 * variant. Each variant skips its body when the composer allows it. Otherwise it uses the filled
 * icon when selected and the border icon when not. The selected tint is selectedColor; the
 * unselected tint is unselectedColor at reduced alpha. The size comes from ComposerOps.pick, which
 * gets a size scaled by style.favoriteButton and iconScale and a fixed size. Variant 0 uses base
 * 29, alpha 0.34 and fixed size 22; any other variant uses base 27, alpha 0.42 and fixed size 20.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FavoriteToggleContent extends LambdaBase2 implements Function2 {

    public final int variant;
    public final boolean selected;
    public final long selectedColor;
    public final long unselectedColor;
    public final LayoutTuning style;
    public final float iconScale;

    public FavoriteToggleContent(boolean selected, long selectedColor, long unselectedColor, LayoutTuning style, float iconScale, int variant) {
        super(2);
        this.variant = variant;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.style = style;
        this.iconScale = iconScale;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (variant) {
            case 0: {
                // "Favorites" label
                Composer composer = (Composer) a;
                // The body is skipped only when the changed bits masked with 0x0B equal 2 and the
                // composer reports that it is skipping; any other pattern draws the icon again.
                if ((((Number) b).intValue() & 0x0B) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = selected ? CoroutineLauncher.filledIcon() : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                    long tint = selected ? selectedColor : ColorDefaults.withAlpha(0.34f, unselectedColor);
                    Modifier.Companion comp = ModifierCompanion.companion;
                    // With favoriteButton 1.0 and iconScale 1.2, the scaled size is 29 × 1.0 × 1.2
                    // = 34.8.
                    float sizeDp = 29f * style.favoriteButton * iconScale;
                    IconPainter.paint(icon, "Избранное", SizeModifiers.size(comp, ((DpValue) ComposerOps.pick(52, new DpValue(sizeDp), new DpValue(22))).value), tint, composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Show Favorites label
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 0x0B) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = selected ? CoroutineLauncher.filledIcon() : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                    // The unselected tint is a little stronger than in variant 0, 0.42 against
                    // 0.34.
                    long tint = selected ? selectedColor : ColorDefaults.withAlpha(0.42f, unselectedColor);
                    Modifier.Companion comp = ModifierCompanion.companion;
                    // With favoriteButton 1.0 and iconScale 1.0, the scaled size is 27.
                    float sizeDp = 27f * style.favoriteButton * iconScale;
                    IconPainter.paint(icon, "Показать избранное", SizeModifiers.size(comp, ((DpValue) ComposerOps.pick(46, new DpValue(sizeDp), new DpValue(20))).value), tint, composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
