package app.ui;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/**
 * Platform back callback (API 33) that runs the wrapped action when the back gesture completes.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Function0 onBackInvoked;

    public BackInvokedCallbackAdapter(int kind, Function0 onBackInvoked) {
        this.kind = kind;
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        // Runs only when the gesture commits; this interface gets no progress or cancel events.
        this.onBackInvoked.invoke();
    }
}
