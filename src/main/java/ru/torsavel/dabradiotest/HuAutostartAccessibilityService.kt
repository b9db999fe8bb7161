package ru.torsavel.dabradiotest

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import app.ui.WakeReceiver

/**
 * The accessibility service the user enables for the head-unit autostart and smart wake: while it
 * is enabled, the app may bring its screen up from the background (a wake broadcast). It reads no
 * window content and reacts to no event. While it runs it holds the WakeReceiver for screen off
 * and on, which only a receiver registered at run time gets.
 */
class HuAutostartAccessibilityService : AccessibilityService() {
    private var wakeReceiver: WakeReceiver? = null

    override fun onServiceConnected() {
        super.onServiceConnected()
        // onServiceConnected may run again on the same instance. The early return keeps a second
        // WakeReceiver from being registered while the first stays registered.
        if (wakeReceiver != null) return
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply { addAction(Intent.ACTION_SCREEN_ON) }
        // Screen off and on are only delivered to a receiver registered at run time. They are
        // system broadcasts, so they still arrive under RECEIVER_NOT_EXPORTED, which shuts out
        // other apps.
        wakeReceiver = WakeReceiver().also { ContextCompat.registerReceiver(this, it, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
        // registered. That failure is ignored so onDestroy always finishes.
        wakeReceiver?.let { runCatching { unregisterReceiver(it) } }
        wakeReceiver = null
        super.onDestroy()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    companion object {
        const val stable = 0

        /** True when this service is in the system's list of enabled accessibility services. */
        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            val enabled = runCatching {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            }.getOrNull() ?: return false
            val own = ComponentName(context, HuAutostartAccessibilityService::class.java)
            // The setting holds flattened component names separated by ':'. Comparing
            // ComponentName objects matches both the short "pkg/.Cls" form and the full form. An
            // empty entry unflattens to null and matches nothing.
            return enabled.split(':').any { ComponentName.unflattenFromString(it.trim()) == own }
        }
    }
}
