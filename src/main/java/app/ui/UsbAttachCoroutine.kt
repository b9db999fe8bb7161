/*
 * Handles a USB device attach for a broadcast receiver. With autoStart it may run a license check
 * for a device with a valid id, ignoring errors, and it always sends a dongle-id-changed notice.
 * autoStart alone posts the device name when the state check passes. autoStart with reconnect
 * starts a session, or launches the radio service in the foreground when posting the name returns
 * false.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.UsbReceiver

suspend fun usbAttach(
    autoStart: Boolean,
    reconnect: Boolean,
    context: Context,
    device: UsbDevice,
    pendingResult: BroadcastReceiver.PendingResult,
    usbReceiver: UsbReceiver
) {
    try {
        if (autoStart) {
            try {
                if (UsbDeviceIds.hasValidId(context, device)) {
                    try {
                        LicenseManager.isUsbAttached(context.applicationContext)
                    } catch (t: Throwable) {
                        // failures are ignored
                    }
                }
            } catch (t: Throwable) {
                // a failed id check counts as no valid id
            }
        }
        UsbReceiver.sendDongleIdChanged(context)
        if (!reconnect && autoStart) {
            val appContext = context.applicationContext
            if (!DeviceUtils.isNotInState(appContext)) {
                DabRadioController.postStationNameChecked(device.deviceName)
            }
        }
        if (reconnect && autoStart) {
            val appContext = context.applicationContext
            if (DeviceUtils.isNotInState(appContext)) {
                UsbDeviceManager.startSession(appContext)
            } else if (!DabRadioController.postStationNameChecked(device.deviceName)) {
                val intent = Intent(context, DabRadioService::class.java)
                    .putExtra("connect_device_name", device.deviceName)
                // runCatching keeps a failed foreground-service start from propagating, so the
                // error is only logged.
                val err = runCatching {
                    context.startForegroundService(intent)
                }.exceptionOrNull()
                err?.let {
                    AppLog.log("UsbReceiver", "Unable to start radio service", it)
                }
            }
        }
    } finally {
        // Sits in finally so the broadcast's pending result is released even if a step throws.
        pendingResult.finish()
    }
}
