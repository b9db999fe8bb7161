package app.ui

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.SystemClock

/**
 * Lists the attached radio dongles (the vendor and product ids UsbDeviceIds knows). A dongle is
 * available when a supported one is attached; the alternate model alone does not count.
 */
object DongleScanner {
    @JvmStatic
    fun noDevices(): List<UsbDevice> = emptyList()

    @JvmStatic
    fun attached(context: Context): List<UsbDevice> {
        val manager = context.applicationContext.getSystemService(Context.USB_SERVICE) as? UsbManager
            ?: return noDevices()
        // Any exception while listing gives an empty list, the same as having no USB service.
        return runCatching { manager.deviceList.values.filter { UsbDeviceIds.isKnownDevice(it) } }
            .getOrDefault(noDevices())
    }

    @JvmStatic
    fun detect(context: Context): DongleState {
        val start = SystemClock.elapsedRealtime()
        val devices = attached(context)
        // The duration covers only the bus read: 3 when the clock moved from 1000 to 1003 ms.
        return DongleState(devices, devices.any { UsbDeviceIds.isSupportedDevice(it) }, SystemClock.elapsedRealtime() - start)
    }
}
