/*
 * Runs BitmapDecodeCoroutine(source) on Dispatchers.IO only when isBackground is true, then writes
 * the result to the produce-state holder; when the flag is false the holder is set to null.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadCoroutine(
    private val isBackground: Boolean,
    private val source: String,
) : suspend (ProduceStateScope<Bitmap?>) -> Unit {

    override suspend fun invoke(holder: ProduceStateScope<Bitmap?>) {
        var bitmap: Bitmap? = null
        if (isBackground) {
            bitmap = withContext(Dispatchers.IO, BitmapDecodeCoroutine(source))
        }
        holder.value = bitmap
    }
}
