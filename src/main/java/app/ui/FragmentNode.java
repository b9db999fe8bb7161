package app.ui;

import android.view.View;

/**
 * Fragment side of an operation: its root view and its transition data.
 */
public class FragmentNode {
    /**
     * The fragment's root view; transitionData describes this same view.
     */
    public View view;
    public TransitionData transitionData;
}
