/*
 * Composable content for the interface settings card. Its final fields hold the card's state and
 * callbacks: the size mode, the two-row switch and the layout editor entry. On each call with a
 * ColumnScope, a composer and a change mask, it either skips recomposition or passes itself to
 * SettingsSectionParts.InterfaceRows.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The rows of AppScopes.interfaceSection's card (SettingsSectionParts.InterfaceRows): UI size mode,
 * the two-row station list switch and the layout editor entry.
 */
public final class InterfaceContent extends LambdaBase2 implements Function3 {
    public final float scale;
    public final boolean darkTheme;
    public final boolean twoRowStationList;
    public final Function1 onSetTwoRowStationList;
    public final Function0 onOpenLayoutEditor;
    public final int uiSizeMode;
    public final Function1 onSelectUiSizeMode;

    public InterfaceContent(float scale, boolean darkTheme, boolean twoRowStationList, Function1 onSetTwoRowStationList, Function0 onOpenLayoutEditor, int uiSizeMode, Function1 onSelectUiSizeMode) {
        // The arity passed up matches invoke's three parameters.
        super(3);
        this.scale = scale;
        this.darkTheme = darkTheme;
        this.twoRowStationList = twoRowStationList;
        this.onSetTwoRowStationList = onSetTwoRowStationList;
        this.onOpenLayoutEditor = onOpenLayoutEditor;
        this.uiSizeMode = uiSizeMode;
        this.onSelectUiSizeMode = onSelectUiSizeMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Compares bits 0x51 of the change mask: a mask of 0x12 gives 0x10 and skips when the
        // composer allows it, while 0x11 gives 0x11 and always composes the rows.
        if ((((Number) p3).intValue() & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scope is not passed on; the rows get this object, with all its captured values,
            // plus composer.real and a change mask of zero.
            SettingsSectionParts.InterfaceRows(this, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
