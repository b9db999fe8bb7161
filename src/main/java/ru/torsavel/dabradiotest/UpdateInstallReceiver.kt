/*
 * Handles PackageInstaller status broadcasts for app updates. A pending user action launches the
 * system confirmation intent, success is ignored, and any other status, including a missing one,
 * is logged as a failure with the installer's message.
 */
package ru.torsavel.dabradiotest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import app.ui.AppLog

class UpdateInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // The typed getParcelableExtra exists only from API 33; older versions use the
                // deprecated untyped call.
                val confirm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                }
                // A receiver's context has no task, so NEW_TASK is needed to start the activity; a
                // missing intent or a failed launch is silently dropped.
                confirm?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }?.let {
                    runCatching { context.startActivity(it) }
                }
            }
            PackageInstaller.STATUS_SUCCESS -> Unit
            else -> AppLog.error("Update", "Install failed: ${intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE).orEmpty()}", null)
        }
    }
}
