package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Applies an operation's final state to a fragment view: 1 removes it from its parent, 2 shows
 * it, 3 hides it as gone, 4 as invisible.
 */
public final class FragmentViewState {
    private FragmentViewState() {
    }

    public static void applyState(View view, int finalState) {
        switch (finalState) {
            case 1:
                // A view that has no parent is left as it is.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            // Any other state, 0 included, leaves the view unchanged.
            default:
                return;
        }
    }
}
