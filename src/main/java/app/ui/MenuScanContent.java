/*
 * Emits the menu and scan buttons of an action bar in Compose, using the values captured at
 * construction. Each button gets a click callback that is remembered inside its own replaceable
 * group. The callback is rebuilt only when the screen, the action handler or that button's click
 * handler changes. When showMenu is false, invoke emits nothing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuScanContent extends LambdaBase2 implements Function2 {
    public final boolean showMenu;
    public final float elevation;
    public final boolean enabled;
    public final LayoutTuning dimens;
    public final ElementKind screen;
    public final Function1 onAction;
    public final Function0 onMenuClick;
    public final Function0 onScanClick;

    public MenuScanContent(boolean showMenu, float elevation, boolean enabled, LayoutTuning dimens,
                           ElementKind screen, Function1 onAction,
                           Function0 onMenuClick, Function0 onScanClick) {
        super(2);
        this.showMenu = showMenu;
        this.elevation = elevation;
        this.enabled = enabled;
        this.dimens = dimens;
        this.screen = screen;
        this.onAction = onAction;
        this.onMenuClick = onMenuClick;
        this.onScanClick = onScanClick;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        // When the changed flags masked with 0xB equal 2 and the composer allows skipping, the
        // previous output is kept and nothing is emitted.
        if ((((Number) value2).intValue() & 0xB) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else if (showMenu) {
            ImageVector menuIcon = ErrorReporter.menuIcon();
            LayoutTuning dimens = this.dimens;
            // Click handler is remembered and only rebuilt when one of its inputs changes
            composer.startReplaceableGroup(-2043962432);
            // The non-short-circuit | makes all three changed() calls run every time, so the
            // composer records each input even when an earlier one already reports a change.
            boolean menuChanged = composer.changed(screen) | composer.changed(onAction) | composer.changed(onMenuClick);
            Object menuCallback = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot that has nothing stored yet, as on first
            // composition, so a callback is always created then.
            if (menuChanged || menuCallback == ComposerEmpty.EMPTY) {
                menuCallback = new ScreenClickLambda(12, onMenuClick, onAction, screen);
                composer.updateRememberedValue(menuCallback);
            }
            // This closes the group opened before the remember step, and the calls must stay
            // paired to keep the composer's group structure balanced.
            composer.end(false);
            ActionBars.StationIcon(this.elevation, this.enabled,
                    menuIcon, null, 0.0f, dimens.menuButton,
                    screen == ElementKind.MENU,
                    (Function0) menuCallback, composer, 0, 24);
            ImageVector scanIcon = ClampMath.scanIcon();
            // The scan button is selected only while the current screen is ElementKind.SCAN.
            boolean scanSelected = screen == ElementKind.SCAN;
            composer.startReplaceableGroup(-2043949856);
            // The scan callback depends on onScanClick instead of onMenuClick, so changing one
            // button's click handler does not rebuild the other button's callback.
            boolean scanChanged = composer.changed(screen) | composer.changed(onAction) | composer.changed(onScanClick);
            Object scanCallback = composer.rememberedValue();
            if (scanChanged || scanCallback == ComposerEmpty.EMPTY) {
                scanCallback = new ScreenClickLambda(13, onScanClick, onAction, screen);
                composer.updateRememberedValue(scanCallback);
            }
            composer.end(false);
            ActionBars.StationIcon(this.elevation, this.enabled,
                    scanIcon, null, 0.0f, dimens.scanButton,
                    scanSelected,
                    (Function0) scanCallback, composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
