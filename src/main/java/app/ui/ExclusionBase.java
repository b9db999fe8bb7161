package app.ui;

import android.view.View;

/**
 * Applies a system-gesture exclusion to a view once its size is known.
 */
public abstract class ExclusionBase {
    /**
     * final: the kind is fixed when the exclusion is made.
     */
    public final int kind;

    public ExclusionBase(int kind) {
        this.kind = kind;
    }

    /**
     * width and height are the view's size once it is known.
     */
    public abstract void applyExclusion(View view, int width, int height);
}
