package app.ui;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of an InputFocusHelper: a plain input connection on the helper's view, not in
 * full-editor mode.
 */
public final class HelperTask implements Function0 {
    public final int kind;
    public final View view;

    public HelperTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new connection. false means it is not a full editor.
        return new BaseInputConnection(this.view, false);
    }
}
