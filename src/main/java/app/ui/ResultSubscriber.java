package app.ui;

import android.view.ViewGroup;

/**
 * Runs the special effects of the pending operations in one fragment container.
 */
public class ResultSubscriber {
    public final ViewGroup container;

    public ResultSubscriber(ViewGroup container) {
        // The container is fixed at construction: one subscriber serves one container.
        this.container = container;
    }
}
