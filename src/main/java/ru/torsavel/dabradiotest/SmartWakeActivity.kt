/*
 * Forwards the smart_wake_source extra to SharedSingleton.resumeSmartWake, substituting
 * smart_wake_fallback when it is missing or blank, then finishes at once without a transition
 * animation.
 */
package ru.torsavel.dabradiotest

import android.os.Bundle
import androidx.activity.ComponentActivity
import core.SharedSingleton

class SmartWakeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.getStringExtra("smart_wake_source").orEmpty()
        SharedSingleton.resumeSmartWake(this, source.ifBlank { "smart_wake_fallback" }, false)
        finish()
        overridePendingTransition(0, 0)
    }
}
