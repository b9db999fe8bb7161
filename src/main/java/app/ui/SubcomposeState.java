/*
 * Measure-time holder for a subcompose layout. It keeps the measure scope, three `MeasureCallback`
 * objects that share this instance, and the layout state attached later. Code that needs the state
 * goes through `requireState`.
 */
package app.ui;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

public final class SubcomposeState {

    public final SubcomposeMeasureScope scope;
    public final MeasureCallback measurePolicy;
    public final MeasureCallback measureOnly;
    public final MeasureCallback layoutOnly;
    /**
     * Set from outside once the layout is attached. It stays null until then.
     */
    public LayoutNodeSubcompositionsState state;

    /**
     * The three callbacks differ only in the mode passed, 2, 0 and 1, and each receives this
     * instance.
     */
    public SubcomposeState(SubcomposeMeasureScope scope) {
        this.scope = scope;
        measurePolicy = new MeasureCallback(this, 2);
        measureOnly = new MeasureCallback(this, 0);
        layoutOnly = new MeasureCallback(this, 1);
    }

    /**
     * Throws `IllegalArgumentException` instead of returning null, so callers can use the result
     * without a check.
     */
    public final LayoutNodeSubcompositionsState requireState() {
        LayoutNodeSubcompositionsState layoutState = state;
        if (layoutState != null) {
            return layoutState;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
