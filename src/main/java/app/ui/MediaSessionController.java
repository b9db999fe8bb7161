/*
 * A subclass that passes a Context and a media session token straight to MediaControllerBase and
 * adds nothing.
 */
package app.ui;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionController extends MediaControllerBase {
    public MediaSessionController(Context context, MediaSessionCompat.Token mediaSessionCompat$Token) {
        super(context, mediaSessionCompat$Token);
    }
}
