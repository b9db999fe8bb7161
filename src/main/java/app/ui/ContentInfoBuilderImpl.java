package app.ui;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/**
 * Content payload builder before API 31 for IME-committed content: clip, source, link URI and
 * extras, built as ContentInfoCompat.
 */
public final class ContentInfoBuilderImpl implements ContentInfoBuilder {
    /**
     * clip and source go straight to ContentInfoCompat.Builder, so set them before build().
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final ContentInfoCompat build() {
        // Each call builds a new ContentInfoCompat, so later field changes do not alter payloads
        // already built.
        return new ContentInfoCompat.Builder(this.clip, this.source).setLinkUri(this.linkUri).setExtras(this.extras).build();
    }
}
