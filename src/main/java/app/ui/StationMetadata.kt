package app.ui

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat

/**
 * Now-playing metadata of the media browser session (RadioBrowserService.publishState): the
 * station's media id and texts, the icon URI and, when it could be decoded, the artwork bitmap.
 */
object StationMetadata {
    /**
     * title and subtitle are each written under two keys, and iconUri under both artwork keys, so
     * a client reading either key gets the same value.
     */
    fun build(
        id: String,
        title: String,
        subtitle: String,
        description: String,
        iconUri: String,
        art: Bitmap?,
    ): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
            .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, iconUri)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, iconUri)
        // Without a bitmap, clients load the artwork from the URIs above.
        if (art != null) {
            // The same bitmap goes under both bitmap keys, pairing with the two URI keys above.
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, art)
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, art)
        }
        return builder.build()
    }
}
