/*
 * A font retrieval callback that clears the loading flag on the holder's target, whether retrieval
 * succeeds or fails. This happens only when pending is false and the target matches a typeface. On
 * failure that is the stored typeface; on success it is the retrieved one, since that parameter
 * hides the field.
 */
package app.ui;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {

    public final Typeface typeface;

    public final FontHolder holder;

    /**
     * While true, both callbacks leave the target's loading state alone.
     */
    public boolean pending;

    public FontLoadCallback(FontHolder drawHost, Typeface typeface) {
        this.typeface = typeface;
        this.holder = drawHost;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!pending && ((FontTarget) holder.target).matches(typeface)) {
            ((FontTarget) holder.target).setLoading(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isSameFont) {
        if (!pending && ((FontTarget) holder.target).matches(typeface)) {
            ((FontTarget) holder.target).setLoading(false);
        }
    }
}
