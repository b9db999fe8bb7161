package app.ui;

import android.view.View;
import androidx.compose.ui.window.PopupPositionProvider;

/**
 * The view of a popup and the provider that positions it; remeasure lays the view out again so a
 * new provider takes effect.
 */
public final class LayoutNode {
    public final View view;
    /**
     * Mutable so a new provider can replace the old one on the same view.
     */
    public PopupPositionProvider positionProvider;

    public LayoutNode(View view, PopupPositionProvider positionProvider) {
        this.view = view;
        this.positionProvider = positionProvider;
    }

    /**
     * Setting it does not move the popup; remeasure must follow.
     */
    public void setPositionProvider(PopupPositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void remeasure() {
        // requestLayout only schedules a pass, so the new position shows on the next layout.
        this.view.requestLayout();
    }
}
