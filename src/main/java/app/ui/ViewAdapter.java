/*
 * List adapter built from an AsyncDifferConfig; DEFAULT_CALLBACK is a shared DiffCallback(2).
 */
package app.ui;

import androidx.recyclerview.widget.AsyncDifferConfig;

public final class ViewAdapter extends BaseListAdapter {
    public static final DiffCallback DEFAULT_CALLBACK = new DiffCallback(2);

    public ViewAdapter(AsyncDifferConfig config) {
        super(config);
    }
}
