package app.ui;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of an InputFocusHelper: the input method manager of the helper's view.
 */
public final class ViewTask implements Function0 {
    /**
     * kind is not read by invoke, so every instance yields the same service.
     */
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The service is looked up from the view's context each time invoke is called.
        return this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
