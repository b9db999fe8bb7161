package app.ui;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

/**
 * Content payload builder before API 31: the clip and its source (flags), built as
 * ContentInfoCompat.
 */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clipData;
    public int flags;

    @Override
    public final ContentInfoCompat build() {
        // The fields are read only here, so set them before build.
        return new ContentInfoCompat.Builder(this.clipData, this.flags).build();
    }
}
