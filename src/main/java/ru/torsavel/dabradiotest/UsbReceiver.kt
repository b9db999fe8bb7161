package ru.torsavel.dabradiotest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.IntentCompat
import app.ui.UsbDeviceIds
import app.ui.usbAttach
import core.SharedSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the USB attach broadcast and the answer to UsbDeviceIds.requestUsbPermission (the
 * PendingIntent it sends). It settles the permission request (a refusal is remembered in
 * UsbDeviceIds.lastDeviceKey, so the activation screen offers "retry" and the app does not ask
 * again at once), then hands a known dongle to usbAttach (UsbAttachCoroutine.kt), which tells the app
 * that the dongle id may have changed and, for a supported dongle, connects it (on a granted
 * permission starting the service if needed) or runs the licence handshake. Attaching a supported
 * dongle also opens the radio when autostart on USB is on (SharedSingleton.scheduleAutostart).
 */
class UsbReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val device = IntentCompat.getParcelableExtra(intent, UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
        // Any action other than attach is the answer to the permission PendingIntent. It ends the
        // pending request whether permission was granted or not.
        if (intent.action != UsbManager.ACTION_USB_DEVICE_ATTACHED) {
            UsbDeviceIds.permissionPending.set(false)
            if (device != null && !intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                // Only a refusal for a known device is remembered. A grant leaves lastDeviceKey as
                // it was.
                UsbDeviceIds.lastDeviceKey = UsbDeviceIds.getDeviceKey(device)
            }
        }
        if (device != null && UsbDeviceIds.isKnownDevice(device)) {
            // An attach broadcast carries no EXTRA_PERMISSION_GRANTED, so granted is true only on
            // a permission answer that says so.
            val granted = intent.action != UsbManager.ACTION_USB_DEVICE_ATTACHED && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            if (intent.action == UsbManager.ACTION_USB_DEVICE_ATTACHED && UsbDeviceIds.isSupportedDevice(device)) {
                // Autostart is scheduled only on a physical attach, never on a permission answer.
                // This way one plug-in opens the radio at most once.
                SharedSingleton.scheduleAutostart(context, intent.action, 550L)
            }
            // goAsync must come before the coroutine starts, so the broadcast stays alive after
            // onReceive returns. usbAttach gets the PendingResult to finish it.
            val pending = goAsync()
            CoroutineScope(Dispatchers.IO).launch { usbAttach(UsbDeviceIds.isSupportedDevice(device), granted, context, device, pending, this@UsbReceiver) }
        }
    }

    companion object {
        const val ACTION_DONGLE_ID_CHANGED = "ru.torsavel.dabradiotest.DONGLE_ID_CHANGED"

        /** Tells the app's own receivers that the dongle id may have changed. */
        @JvmStatic
        fun sendDongleIdChanged(context: Context) {
            // setPackage limits delivery to this app's own receivers.
            context.sendBroadcast(Intent(ACTION_DONGLE_ID_CHANGED).setPackage(context.packageName))
        }
    }
}
