/*
 * A restartable composable lambda that redraws a settings card. Each invoke forwards the captured
 * scale, enabled flag, icon, title, subtitle and click handler to AppScopes.settingsCard together
 * with the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TuningPanelComposable extends LambdaBase2 implements Function2 {
    public final float scale;
    public final boolean enabled;
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public TuningPanelComposable(float scale, boolean enabled, ImageVector icon, String title, String subtitle, Function0 onClick, int changed) {
        super(2);
        this.scale = scale;
        this.enabled = enabled;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        AppScopes.settingsCard(this.scale, this.enabled, this.icon, this.title, this.subtitle, this.onClick, composer, BundleMatcher.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
