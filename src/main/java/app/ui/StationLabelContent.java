package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Arrow icon of a button of the station card (StationCardContent), size wide: position 0 is the
 * previous station, 1 a step back, 2 a step forward, 3 the next station. It takes the editor's
 * target colour while its element (STATION_ARROWS or STEP_ARROWS) is the active one, color
 * otherwise.
 */
public final class StationLabelContent extends LambdaBase2 implements Function2 {
    public final ElementKind activeKind;
    public final long color;
    public final float size;
    public final int position;

    public StationLabelContent(ElementKind activeKind, long color, float size, int position) {
        super(2);
        this.activeKind = activeKind;
        this.color = color;
        this.size = size;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the change bits report no changed inputs and the composer allows skipping, the
        // whole body is skipped and the icon drawn last stays.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Positions 0 and 3 move between stations, and 1 and 2 move within one, so this split
        // decides which editor element lights the icon.
        boolean stationArrow = this.position == 0 || this.position == 3;
        // Positions 0 and 1 share the left arrow; 2 and 3 share the right one.
        ImageVector icon = this.position < 2 ? KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE) : KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
        // Any position above 2 falls through to "next station".
        String description = this.position == 0 ? "previous station" : this.position == 1 ? "step back" : this.position == 2 ? "step forward" : "next station";
        ElementKind element = stationArrow ? ElementKind.STATION_ARROWS : ElementKind.STEP_ARROWS;
        // A null activeKind never matches, so the icon keeps color.
        long tint = this.activeKind == element ? ColorFactory.fromArgb(4280640491L) : this.color;
        IconPainter.icon(icon, description, SizeModifiers.size(ModifierCompanion.instance, this.size), tint, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
