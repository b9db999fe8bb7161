/*
 * Static helper that calls rebase on the given Resources.Theme.
 */
package app.ui;

import android.content.res.Resources;

public abstract class ThemeUtils {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
