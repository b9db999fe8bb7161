/*
 * Wraps one of three Compose calls (Popup, AlertDialog or MaterialTheme) as a two-argument
 * function that takes a composer and a flags value, with every other argument captured when the
 * object is built. The kind field picks the call. The fields first, second and third hold its
 * three leading arguments, fn holds its content lambda, and changed and changed2 hold the flag
 * words. Each branch ignores the incoming flags value. It sets bit 0 of changed before passing it
 * through BundleMatcher.updateChangedFlags, and hands on the real composer held inside the
 * Composer wrapper.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

public final class ComposeInvoker extends LambdaBase2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function2 fn;
    public final int changed;
    public final int changed2;

    /**
     * General constructor. Kind 0 expects first, second and third to be a PopupPositionProvider, a
     * Function0 and PopupProperties. Kind 1 expects a Modifier, a Function0 and DialogProperties.
     * Any other kind expects a ColorScheme, Shapes and Typography. If they don't match, the casts
     * in invoke throw ClassCastException.
     */
    public ComposeInvoker(Object first, Object second, Object third, Function2 fn, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fn = fn;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind at 1 and stores the modifier in first and the callback in second, which are the
     * slots the AlertDialog branch reads.
     */
    public ComposeInvoker(Function0 callback, Modifier modifier, DialogProperties host, Function2 fn, int changed, int changed2) {
        super(2);
        this.kind = 1;
        this.second = callback;
        this.first = modifier;
        this.third = host;
        this.fn = fn;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        // Every branch returns Unit once the wrapped call has been made with composer.real and the
        // adjusted flags.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                PopupProperties params = (PopupProperties) this.third;
                Function2 fn = this.fn;
                AndroidPopup_androidKt.Popup((PopupPositionProvider) this.first, (Function0) this.second, params, fn, composer.real, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                DialogProperties host = (DialogProperties) this.third;
                Function2 fn = this.fn;
                AndroidAlertDialog_androidKt.AlertDialog((Function0) this.second, (Modifier) this.first, host, fn, composer.real, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input;
                ((Number) flags).intValue();
                int changedFlags = BundleMatcher.updateChangedFlags(changed | 1);
                Typography scheme = (Typography) this.third;
                Function2 fn = this.fn;
                MaterialThemeKt.MaterialTheme((ColorScheme) this.first, (Shapes) this.second, scheme, fn, composer.real, changedFlags, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
