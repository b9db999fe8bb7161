package app.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Clears the notifications the app has posted (the radio service's and any others).
 */
object Notices {
    @JvmStatic
    fun dismiss(context: Context) {
        // runCatching drops any failure, so dismissing never throws to the caller.
        runCatching { NotificationManagerCompat.from(context.applicationContext).cancelAll() }
    }
}
