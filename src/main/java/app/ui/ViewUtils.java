package app.ui;

import android.os.Build;
import android.view.ViewGroup;

/**
 * View helpers for transitions.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Suppresses or resumes layout passes of the group while a transition runs. Before API 29 the
     * platform has no public call for this, so the group keeps laying out.
     */
    public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
        // suppressLayout is public from API 29 on. Older devices skip the call both when
        // suppressing and when resuming, so the two stay paired.
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        }
    }
}
