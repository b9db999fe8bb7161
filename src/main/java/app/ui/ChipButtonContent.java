/*
 * Composable content for a chip button: the scale, selection flag, packed content color and text
 * fixed at construction go to SettingsSectionParts.ChipLabel each time the surface composes this
 * lambda.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of AppScopes.chipButton's surface: the chip's text, centred (SettingsSectionParts.ChipLabel).
 */
public final class ChipButtonContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final boolean selected;
    public final long contentColor;
    public final String text;

    public ChipButtonContent(float scale, boolean selected, long contentColor, String text) {
        super(2);
        this.scale = scale;
        this.selected = selected;
        this.contentColor = contentColor;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the changed mask masked with 11 equals 2 and the composer may skip, the earlier
        // output is kept and ChipLabel is not called.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsSectionParts.ChipLabel(this.scale, this.selected, this.contentColor, this.text, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
