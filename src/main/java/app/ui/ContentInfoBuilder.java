package app.ui;

import android.net.Uri;
import android.os.Bundle;

/**
 * A content payload builder that also takes the link URI and extras of IME-committed content.
 */
public interface ContentInfoBuilder extends ContentBuilder {
    /**
     * Link URI and extras are optional parts of the payload, set apart from clip and source.
     */
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);
}
