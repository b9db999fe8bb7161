/*
 * Contract for a component that sets itself up from an Android Context.
 */
package app.ui;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
