package app.ui;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Controller side of a media session, reached through the session token.
 */
public class MediaControllerBase {
    public final MediaSessionCompat.Token token;
    public final MediaControllerCompat controller;

    public MediaControllerBase(Context context, MediaSessionCompat.Token token) {
        this.token = token;
        // Built once from the token. The context is used only here and is not stored.
        this.controller = new MediaControllerCompat(context, token);
    }
}
