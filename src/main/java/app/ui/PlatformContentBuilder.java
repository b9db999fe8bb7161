/*
 * Each setter forwards straight to the single platform builder created in the constructor, so
 * setLinkUri and setExtras may be called in any order before build(), which converts the platform
 * ContentInfo with ContentInfoCompat.toContentInfoCompat.
 */
package app.ui;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import androidx.core.view.ContentInfoCompat;

/**
 * Content payload builder on API 31 and later: the platform ContentInfo.Builder, wrapped as
 * ContentInfoCompat when built.
 */
public final class PlatformContentBuilder implements ContentInfoBuilder {
    /**
     * Created once per instance; every call below acts on this same builder.
     */
    public final ContentInfo.Builder platformBuilder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.platformBuilder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.platformBuilder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.platformBuilder.setExtras(extras);
    }

    @Override
    public final ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(this.platformBuilder.build());
    }
}
