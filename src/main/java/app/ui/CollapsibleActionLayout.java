/*
 * Adapts a platform CollapsibleActionView to the androidx interface by hosting it as the only
 * child of a FrameLayout and forwarding expand and collapse calls to it.
 */
package app.ui;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionLayout extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    public CollapsibleActionLayout(View view) {
        super(view.getContext());
        // The cast throws ClassCastException unless the view implements the platform interface.
        actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewExpanded() {
        actionView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        actionView.onActionViewCollapsed();
    }
}
