/*
 * Reads whether the view group clips its children to its padding.
 */
package app.ui;

import android.view.ViewGroup;

public abstract class ClipToPaddingHelper {

    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
