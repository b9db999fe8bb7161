/*
 * Tells a ComposeView's parent that the view was invalidated, passing the view as both child and
 * target; a view with no parent is skipped.
 */
package app.ui;

import android.view.ViewParent;
import androidx.compose.ui.platform.ComposeView;

public final class InvalidationNotifier {
    public static final InvalidationNotifier instance = new InvalidationNotifier();

    public final void invalidateDescendants(ComposeView composeView) {
        ViewParent parent = composeView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(composeView, composeView);
        }
    }
}
