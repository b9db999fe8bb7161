package core

import android.content.Context

/** What a smart wake does when the radio is blocked: it disarms the pending resume. */
object WakeBlockHandler {
    @JvmStatic
    fun onBlocked(ctx: Context) {
        // apply writes to disk later, but a read through the same preferences in this process sees
        // false at once.
        ctx.getSharedPreferences("hu_autostart_runtime", 0).edit().putBoolean("smart_resume_armed", false).apply()
    }
}
