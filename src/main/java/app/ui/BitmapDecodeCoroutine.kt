package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Decodes the image file at [source]; null when the file is missing or is not an image.
 */
class BitmapDecodeCoroutine(
    private val source: String,
) : suspend (CoroutineScope) -> Bitmap? {

    /**
     * Decodes at full size with no options, on whatever dispatcher the caller runs it.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = BitmapFactory.decodeFile(source)
}
