package ru.torsavel.dabradiotest

import android.os.Bundle
import app.ui.Rc
import app.ui.SmartWakeLauncher

class SmartWakeActivity : Rc() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.getStringExtra("smart_wake_source").orEmpty()
        // An empty or blank source extra is replaced with a fixed fallback tag so the launcher
        // always receives a non-blank source.
        SmartWakeLauncher.launch(this, source.ifBlank { "smart_wake_fallback" }, false)
        // Finishes at once with no transition; this activity only forwards the wake request.
        finish()
        overridePendingTransition(0, 0)
    }
}
