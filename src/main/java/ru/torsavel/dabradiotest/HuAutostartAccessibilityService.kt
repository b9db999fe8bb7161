package ru.torsavel.dabradiotest

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent

/**
 * The accessibility service the user enables for the head-unit autostart and smart wake: while it
 * is enabled, the app may bring its screen up from the background (a wake broadcast). It reads no
 * window content and reacts to no event.
 */
class HuAutostartAccessibilityService : AccessibilityService() {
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
            return enabled.split(':').any { ComponentName.unflattenFromString(it.trim()) == own }
        }
    }
}
