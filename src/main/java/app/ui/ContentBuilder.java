package app.ui;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the ContentInfoCompat payload handed to a view's receive-content path.
 */
public interface ContentBuilder {
    /**
     * This returns a payload built from what the builder holds at the time of the call.
     */
    ContentInfoCompat build();
}
