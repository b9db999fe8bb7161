package app.ui

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import java.util.concurrent.atomic.AtomicBoolean
import ru.torsavel.dabradiotest.DabRadioService

/**
 * The activity's dongle session: the supported dongle it last found and whether the radio service
 * was asked to connect to it. reconnect re-reads the bus and, when the service runs without a
 * link, has it open that dongle; it never starts the service itself.
 */
object DongleSession {
    @JvmField
    @Volatile
    var lastDevice: UsbDevice? = null

    @JvmField
    val connected = AtomicBoolean(false)

    @JvmStatic
    fun reconnect(context: Context) {
        // Only the first supported dongle is taken; known but unsupported ones are never picked.
        val device = DongleScanner.attached(context).firstOrNull { UsbDeviceIds.isSupportedDevice(it) }
        lastDevice = device
        // With no dongle, both the device and the flag are cleared.
        if (device == null) {
            connected.set(false)
            return
        }
        // Without a running service, lastDevice is updated but connected keeps its old value.
        val service = DabRadioService.instanceRef.get() ?: return
        if (!service.connected.get()) {
            // Runs on the service's executor. An exception from execute is swallowed, and
            // connected is still set true below.
            runCatching { service.executor.execute { service.startConnection("reconnect", device.deviceName) } }
        }
        connected.set(true)
    }

    /** One line per known dongle plus the session and service flags, for the debug panel. */
    @JvmStatic
    fun diagnostics(context: Context): String {
        val manager = context.applicationContext.getSystemService(Context.USB_SERVICE) as? UsbManager
        val service = DabRadioService.instanceRef.get()
        val lines = ArrayList<String>()
        for (device in DongleScanner.attached(context)) {
            // A null manager or an exception counts as no permission.
            val permission = runCatching { manager?.hasPermission(device) == true }.getOrDefault(false)
            lines.add(
                device.deviceName + " " + device.vendorId + ":" + device.productId +
                    " supported=" + UsbDeviceIds.isSupportedDevice(device) + " permission=" + permission
            )
        }
        // Gives the report a device line even when nothing is attached.
        if (lines.isEmpty()) lines.add("no dongle")
        lines.add("session device=" + (lastDevice?.deviceName ?: "-") + " connected=" + connected.get())
        lines.add(
            "service running=" + (service != null) + " link=" + (service?.connected?.get() == true) +
                " ready=" + (service?.isReady() == true)
        )
        return lines.joinToString("\n")
    }
}
