package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the settings panel's close tile: the close icon centred in the tile, tinted by textColor. */
public final class TileContent extends LambdaBase2 implements Function2 {
    public final long textColor;
    public final float density;

    public TileContent(long textColor, float density) {
        super(2);
        this.textColor = textColor;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masked with 11, a value of 2 means the changed word reports no change, so the body is
        // skipped when the composer allows it.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0 for changed, so the icon compares textColor and density itself.
            SettingsPanelParts.CloseTileIcon(this.textColor, this.density, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
