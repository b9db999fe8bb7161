package app.ui;

import android.graphics.Typeface;

/**
 * What a loaded font is applied to (a collapsing title's typeface): matches takes the typeface and
 * tells whether it differs from the one in use, setLoading(false) then lays the text out again.
 */
public interface FontTarget {
    boolean matches(Typeface typeface);

    /**
     * Called with false after matches, so the text is laid out with the new typeface.
     */
    void setLoading(boolean loading);
}
