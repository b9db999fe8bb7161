/*
 * Back-press callback that reads the current lambda from a Compose State on each press, so
 * changing the state changes the action without re-registering; z sets whether it starts enabled.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class LazyActionHandler extends OnBackPressedCallback {
    public final State lazyValue;

    public LazyActionHandler(MutableState modifierSource, boolean z) {
        super(z);
        this.lazyValue = modifierSource;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.lazyValue.getValue()).invoke();
    }
}
