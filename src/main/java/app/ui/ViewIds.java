/*
 * Static helper that returns a view's unique drawing id from View.getUniqueDrawingId.
 */
package app.ui;

import android.view.View;

public abstract class ViewIds {
    public static final long getDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
