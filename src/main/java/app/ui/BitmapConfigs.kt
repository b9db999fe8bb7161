@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.toBitmapConfig

/** ui-graphics' ImageBitmapConfig.toBitmapConfig() for the raw config value the decompiled code passes. */
object BitmapConfigs {
    /** ImageBitmapConfig(config).toBitmapConfig() */
    @JvmStatic fun toBitmapConfig(config: Int): Bitmap.Config = ImageBitmapConfig(config).toBitmapConfig()
}
