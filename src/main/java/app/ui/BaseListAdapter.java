package app.ui;

import androidx.recyclerview.widget.AsyncDifferConfig;

/**
 * List adapter base that diffs submitted lists with the given config.
 */
public abstract class BaseListAdapter {
    public final AsyncDifferConfig config;

    public BaseListAdapter(AsyncDifferConfig config) {
        // Used to diff each submitted list against the one before it.
        this.config = config;
    }
}
